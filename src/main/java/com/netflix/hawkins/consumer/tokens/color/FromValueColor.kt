/*
 * Singleton color token tagged Foundational with only a Base entry, where Dark and Light share RGB
 * 229/9/20 at alpha 102, which is 40% opacity.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FromValueColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * Each call builds new maps, and the Debug theme has no entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 102,
        red = 229,
        blue = 20,
        green = 9,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 102,
        red = 229,
        blue = 20,
        green = 9,
      ),
    ),
  )
}

fun fromValueColor(metric: Token.Color.Companion): Token.Color = FromValueColorToken
