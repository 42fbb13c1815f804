/*
 * Singleton color token whose init names the Foundational tier and whose map holds only the Base
 * theme, with Dark and Light sharing one value: RGB 28/159/171 at alpha 102, which is 102/255 =
 * 40% opacity.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ExistExclusiveSessionColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * Each call builds new maps, and a lookup for the Debug theme finds no entry here.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 102,
        red = 28,
        blue = 171,
        green = 159,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 102,
        red = 28,
        blue = 171,
        green = 159,
      ),
    ),
  )
}
