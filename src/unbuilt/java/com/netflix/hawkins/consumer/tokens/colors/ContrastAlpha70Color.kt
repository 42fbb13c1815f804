package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Inverts per mode: white over dark backgrounds and black over light ones. Both use alpha 179
 * (about 70%).
 */
internal object ContrastAlpha70Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Debug uses alpha 153 (about 60%) here, not the 51 used by the surface tokens.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 255,
        g = 255,
        b = 255,
        a = 179,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 179,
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
