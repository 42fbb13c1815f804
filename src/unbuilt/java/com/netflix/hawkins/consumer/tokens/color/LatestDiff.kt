package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LatestDiff : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * Base is opaque near-black on dark and opaque white on light. Debug uses the same green at
   * alpha 51 (20%) in both schemes.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>> =
    mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Rgba(35, 35, 35, 255),
            ColorScheme.Light to Rgba(255, 255, 255, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Rgba(15, 240, 15, 51),
            ColorScheme.Light to Rgba(15, 240, 15, 51)
        )
      )
}
