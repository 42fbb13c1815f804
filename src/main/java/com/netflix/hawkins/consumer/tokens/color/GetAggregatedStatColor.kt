/*
 * Singleton color token tagged Component whose Base entry changes with the mode, and both values
 * are fully opaque: Dark is RGB 44/66/156 and Light is the lighter 136/159/249. Debug gives both
 * modes RGB 15/240/15 at alpha 153 (60%).
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GetAggregatedStatColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Component
  }

  /**
   * Named channels make the blue-before-green order harmless; any theme other than Base or Debug
   * gets no entry, and every call builds new maps.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 255,
        red = 44,
        blue = 156,
        green = 66,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 255,
        red = 136,
        blue = 249,
        green = 159,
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
