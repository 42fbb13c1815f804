/*
 * Foundational color token whose colors() returns a single-theme table built once, when the object
 * is first accessed.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AchievementEventStart : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Foundational
  }

  /**
   * Base is the only theme, and Dark and Light share (25, 34, 71, 255). A lookup under any other
   * theme finds no entry.
   */
  private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(25, 34, 71, 255),
                  ColorMode.Light to Token.Color.Rgba(25, 34, 71, 255),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
