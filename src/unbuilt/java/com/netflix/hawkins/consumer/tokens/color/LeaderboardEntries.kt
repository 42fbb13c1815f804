package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LeaderboardEntries : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Semantic
  }

  /**
   * Base uses one opaque value for both schemes, so this color does not change between dark and
   * light. Debug swaps in translucent 20% green.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorScheme.Dark to Rgba(235, 57, 66, 255),
                  ColorScheme.Light to Rgba(235, 57, 66, 255)
              ),
          HawkinsTheme.Debug to mapOf(
              ColorScheme.Dark to Rgba(15, 240, 15, 51),
              ColorScheme.Light to Rgba(15, 240, 15, 51)
          )
      )
}
