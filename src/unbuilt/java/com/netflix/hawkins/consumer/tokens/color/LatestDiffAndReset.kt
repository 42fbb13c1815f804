package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LatestDiffAndReset : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * Base is mid-grey at alpha 51 (20%) on dark and at alpha 26 (about 10%) on light. Debug repeats
   * the shared 20% green.
   */
  override val metrics =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorScheme.Dark to Rgba(128, 128, 128, 51),
                  ColorScheme.Light to Rgba(128, 128, 128, 26)),
          HawkinsTheme.Debug to
              mapOf(
                  ColorScheme.Dark to Rgba(15, 240, 15, 51),
                  ColorScheme.Light to Rgba(15, 240, 15, 51)))
}
