package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * In light mode every entry is fully transparent (a = 0), so the token shows only in dark mode.
 */
internal object DarkSurfaceAlpha70Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Dark alpha 179 is about 70% opacity. Base tints near-black 22 and Eclipse tints pure black.
   * Debug uses alpha 51 in both modes.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 22,
        g = 22,
        b = 22,
        a = 179,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 0,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 15,
        g = 240,
        b = 15,
        a = 51,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 15,
        g = 240,
        b = 15,
        a = 51,
      ),
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 179,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 0,
      ),
    ),
  )
}
