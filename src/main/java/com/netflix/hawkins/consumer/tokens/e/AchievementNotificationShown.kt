/*
 * Foundational color token whose colors() returns a single-theme table built once, when the object
 * is first accessed.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AchievementNotificationShown : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Foundational
  }

  /**
   * Base is the only theme, with one value shared by both modes. Indigo950 returns this object.
   */
  private val getMetric: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(13, 17, 33, 255),
                  ColorMode.Light to Token.Color.Rgba(13, 17, 33, 255),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = getMetric
}
