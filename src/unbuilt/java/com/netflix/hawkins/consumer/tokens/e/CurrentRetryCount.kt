package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined: black at alpha 179 of 255, about 70% opacity, for both schemes.
 */
internal object CurrentRetryCount : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 179),
      ColorScheme.Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 179),
    ),
  )

  override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> get() = colors
}
