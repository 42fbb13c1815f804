/*
 * Singleton color token tagged Component whose Base entry is white in Dark mode and black in Light
 * mode, both at alpha 179, about 70% opacity. Debug gives both modes RGB 15/240/15 at alpha 153
 * (60%).
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FromServerListTypeColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Component
  }

  /**
   * The Rgba arguments are named, so their order does not matter; only the Base and Debug keys are
   * present, and new maps are made on every call.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 179,
        red = 255,
        blue = 255,
        green = 255,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 179,
        red = 0,
        blue = 0,
        green = 0,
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
