/*
 * Singleton color token tagged Foundational whose Base entry is black at alpha 5 in both modes.
 * That is 5/255, about 2% opacity.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GetColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * There is no Debug key here, and new maps are created on every call.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 5,
        red = 0,
        blue = 0,
        green = 0,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 5,
        red = 0,
        blue = 0,
        green = 0,
      ),
    ),
  )
}
