/*
 * Foundational color token whose colors() returns a single-theme table built once, when the object
 * is first accessed.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AchievementShowNotification : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Foundational
  }

  /**
   * Base is the only theme, and both modes share one value. It matches AchievementSelected's first
   * three values but has 0 as the fourth instead of 5. IndigoT00 returns this object.
   */
  private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 0),
                  ColorMode.Light to Token.Color.Rgba(64, 97, 231, 0),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
