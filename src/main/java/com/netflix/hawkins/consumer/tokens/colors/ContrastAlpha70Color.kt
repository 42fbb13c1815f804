/*
 * Defines a component-tier token that flips with the mode: white in dark mode and black in light
 * mode, both at alpha 179 of 255 (0.7 × 255 = 178.5, rounded up).
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ContrastAlpha70Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Debug replaces both modes with one green, 15/240/15 at alpha 153 (60%); themes other than Base
   * and Debug have no key in this map.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 255,
        green = 255,
        blue = 255,
        alpha = 179,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 179,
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
