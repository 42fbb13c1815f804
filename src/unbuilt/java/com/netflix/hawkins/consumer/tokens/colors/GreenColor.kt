package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Fully opaque in every entry (a = 255). Light mode uses a darker green (12, 136, 73) than dark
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
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 43,
        g = 184,
        b = 113,
        a = 255,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 12,
        g = 136,
        b = 73,
        a = 255,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 15,
        g = 240,
        b = 15,
        a = 153,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 15,
        g = 240,
        b = 15,
        a = 153,
      ),
    ),
  )
}
