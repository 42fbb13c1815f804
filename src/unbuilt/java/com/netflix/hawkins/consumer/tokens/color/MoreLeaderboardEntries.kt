package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object MoreLeaderboardEntries : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Semantic
  }

  /**
   * One shared opaque value covers both schemes, like LeaderboardEntries. Debug replaces it with
   * the translucent 20% green used across these tokens.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorScheme.Dark to Rgba(216, 157, 49, 255),
                  ColorScheme.Light to Rgba(216, 157, 49, 255)
                  ),
          HawkinsTheme.Debug to mapOf(
              ColorScheme.Dark to Rgba(15, 240, 15, 51),
              ColorScheme.Light to Rgba(15, 240, 15, 51)
          )
      )
}
