/*
 * Singleton color token tagged Foundational with a Base entry only, giving both modes RGB
 * 176/56/220 at alpha 230, about 90% opacity. This is the same RGB that ForceCrashColor uses at
 * alpha 153.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GetAllAttributesColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * Each call returns newly built maps, and the Debug theme has no entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 230,
        red = 176,
        blue = 220,
        green = 56,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 230,
        red = 176,
        blue = 220,
        green = 56,
      ),
    ),
  )
}
