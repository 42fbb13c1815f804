/*
 * Defines a component-tier surface tint for dark mode at a theme-dependent opacity: Base uses a
 * gray of 22 per channel at alpha 179 (about 70%), Eclipse uses black, and Debug uses green in
 * both modes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The 70% opacity applies only in dark mode. Light mode is opaque white (alpha = 255) in both Base and
 * Eclipse.
 */
internal object SurfaceAlpha70Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Eclipse dark uses alpha 102 (102 / 255 = 40%), lower than Base's 179, and Debug light is
   * translucent green at alpha 51. So the 70% in the name holds only for Base dark.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 22,
        green = 22,
        blue = 22,
        alpha = 179,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 255,
        green = 255,
        blue = 255,
        alpha = 255,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 51,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 51,
      ),
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 102,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 255,
        green = 255,
        blue = 255,
        alpha = 255,
      ),
    ),
  )
}
