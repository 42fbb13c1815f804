/*
 * Supplies one component-tier color token as a fixed table keyed by theme, then by color mode. The
 * table is built once, when the object is first used, and colors() hands back that same map so
 * callers can pick the Rgba for their theme and mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AchievementActionType : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Component
  }

  /**
   * Base, Debug and Eclipse each have an entry, listed in the order mapOf keeps. Debug repeats one
   * value in both modes, while Base and Eclipse differ between Dark and Light.
   */
  private val getMetric: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 179),
                  ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
              ),
          HawkinsTheme.Eclipse to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 102),
                  ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = getMetric
}
