package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined, with one opaque color for both schemes, so a Debug lookup finds no entry.
 * checkpointNumber() returns this object.
 */
internal object CheckpointDesc : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorScheme.Dark to Token.Color.Rgba(red = 245, green = 225, blue = 226, alpha = 255),
          ColorScheme.Light to Token.Color.Rgba(red = 245, green = 225, blue = 226, alpha = 255),
      ),
  )

  override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> get() = colors
}
