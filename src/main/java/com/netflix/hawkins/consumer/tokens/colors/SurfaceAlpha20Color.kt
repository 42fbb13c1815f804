/*
 * Defines a component-tier surface tint whose dark mode sits at alpha 51 of 255 (about 20%). In
 * dark mode Base uses a gray of 22 per channel and Eclipse uses pure black, while Debug is green
 * in both modes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only dark mode is translucent. Light mode in Base and Eclipse is opaque white (alpha = 255).
 */
internal object SurfaceAlpha20Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * The Debug light entry also has alpha 51, so under Debug light mode is translucent as well.
   * Base and Eclipse keep the same light value, so changing one without the other makes them
   * diverge.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 22,
        green = 22,
        blue = 22,
        alpha = 51,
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
        alpha = 51,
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
