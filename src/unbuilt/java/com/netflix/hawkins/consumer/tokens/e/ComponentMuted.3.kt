package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentMuted : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Component
  }

  /**
   * Base is gray 0x80 at alpha 0x4D, 77 of 255 or about 30%; Debug uses 0x0F, 0xF0, 0x0F at 0x33,
   * 51 of 255, 20%.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 0x80, green = 0x80, blue = 0x80, alpha = 0x4D),
          ColorMode.Light to Token.Color.Rgba(red = 0x80, green = 0x80, blue = 0x80, alpha = 0x4D),
        ),
      HawkinsTheme.Debug to
        mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 0x0F, green = 0xF0, blue = 0x0F, alpha = 0x33),
          ColorMode.Light to Token.Color.Rgba(red = 0x0F, green = 0xF0, blue = 0x0F, alpha = 0x33),
        ),
    )

  override fun colors() = colors
}
