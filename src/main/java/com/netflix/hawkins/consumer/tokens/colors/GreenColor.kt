package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Fully opaque in every entry (alpha = 255). Light mode uses a darker green (12, 136, 73) than dark
 * mode (43, 184, 113).
 */
internal object GreenColor : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Debug replaces both shades with one translucent green at alpha 153.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 43,
        green = 184,
        blue = 113,
        alpha = 255,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 12,
        green = 136,
        blue = 73,
        alpha = 255,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 153,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 153,
      ),
    ),
  )
}
