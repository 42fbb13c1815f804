package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The 70% opacity applies only in dark mode. Light mode is opaque white (a = 255) in both Base and
 * Eclipse.
 */
internal object SurfaceAlpha70Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Base dark mode is near-black 22 at alpha 179 (179 / 255 ≈ 0.70). Eclipse dark mode is pure
   * black at alpha 102 (about 40%), not 70%.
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
        r = 255,
        g = 255,
        b = 255,
        a = 255,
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
        a = 102,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 255,
        g = 255,
        b = 255,
        a = 255,
      ),
    ),
  )
}
