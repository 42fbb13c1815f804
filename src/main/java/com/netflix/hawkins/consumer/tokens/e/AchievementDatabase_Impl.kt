/*
 * Holds a semantic-tier color token as a theme-to-mode table, and colors() returns the same map on
 * every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AchievementDatabase_Impl : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Semantic
  }

  /**
   * In Base, Dark sets each of the first three values to 22 and Light sets them to 242, both with
   * 255 as the fourth. The Debug entry matches AchievementDatabase's Debug entry, and other themes
   * have no entry.
   */
  private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 255),
                  ColorMode.Light to Token.Color.Rgba(242, 242, 242, 255),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
