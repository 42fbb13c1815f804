/*
 * Defines a component-tier dark overlay at alpha 179 of 255 (about 70%) whose color depends on the
 * theme: Base uses a gray of 22 in each channel, Eclipse uses pure black, and Debug uses a faint
 * green.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * In light mode every entry is fully transparent (alpha = 0), so the token shows only in dark mode.
 */
internal object DarkSurfaceAlpha70Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * All three themes are keyed here. Debug is the one exception to the class comment: both of its
   * modes carry green 15/240/15 at alpha 51 (51 / 255 = 20%), so its light-mode entry stays
   * visible.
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
        red = 0,
        green = 0,
        blue = 0,
        alpha = 0,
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
        alpha = 179,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 0,
      ),
    ),
  )
}
