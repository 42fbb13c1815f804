/*
 * Singleton color token tagged Component in its init, mapping theme, then color mode, to an Rgba.
 * In Base the value flips with the mode: black in Dark and white in Light, both at alpha 102
 * (40%). Debug uses one value for both modes, RGB 15/240/15 at alpha 153 (60%).
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ExpandColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Component
  }

  /**
   * The Rgba calls use named arguments, so listing blue before green does not swap the channels;
   * each call to this function allocates fresh maps.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 102,
        red = 0,
        blue = 0,
        green = 0,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 102,
        red = 255,
        blue = 255,
        green = 255,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 153,
        red = 15,
        blue = 15,
        green = 240,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 153,
        red = 15,
        blue = 15,
        green = 240,
      ),
    ),
  )
}
