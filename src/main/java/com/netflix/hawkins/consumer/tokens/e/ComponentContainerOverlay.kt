/*
 * Supplies a component-tier Token.Color singleton whose colors depend on both theme and color
 * mode. The map is keyed first by HawkinsTheme, then by ColorMode. Base gives a gray that is more
 * opaque in light mode, while Debug gives one fixed green-dominant value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContainerOverlay : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Component
  }

  /**
   * Base dark alpha 0x33 is 51 of 255 (20%), and Base light 0x66 is 102 (40%). Debug alpha 0x99 is
   * 153 (60%) in both modes. Base and Debug are the only theme keys.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 0x80, green = 0x80, blue = 0x80, alpha = 0x33),
          ColorMode.Light to Token.Color.Rgba(red = 0x80, green = 0x80, blue = 0x80, alpha = 0x66),
        ),
      HawkinsTheme.Debug to
        mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 0x0F, green = 0xF0, blue = 0x0F, alpha = 0x99),
          ColorMode.Light to Token.Color.Rgba(red = 0x0F, green = 0xF0, blue = 0x0F, alpha = 0x99),
        ),
    )

  /**
   * Returns the one map built when the object initializes, so every call shares it.
   */
  override fun colors() = colors
}
