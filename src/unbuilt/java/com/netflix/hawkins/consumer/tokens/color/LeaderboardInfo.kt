package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LeaderboardInfo : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Semantic
  }

  /**
   * Base differs by scheme here, with a darker value on dark and a lighter one on light, both
   * opaque. Debug uses the shared green.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorScheme.Dark to Rgba(97, 71, 23, 255),
                  ColorScheme.Light to Rgba(247, 224, 181, 255)
              ),
          HawkinsTheme.Debug to mapOf(
              ColorScheme.Dark to Rgba(15, 240, 15, 51),
              ColorScheme.Light to Rgba(15, 240, 15, 51)
          )
      )
}
