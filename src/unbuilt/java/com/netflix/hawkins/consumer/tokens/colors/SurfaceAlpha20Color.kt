package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only dark mode is translucent. Light mode in Base and Eclipse is opaque white (a = 255).
 */
internal object SurfaceAlpha20Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Alpha 51 gives 20% opacity (51 / 255 = 0.20). Base dark mode tints near-black 22, while
   * Eclipse dark mode tints pure black.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 22,
        g = 22,
        b = 22,
        a = 51,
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
        a = 51,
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
