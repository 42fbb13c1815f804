package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LegacyGamerProfileId : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * Base is white on dark and black on light, both at alpha 102 (40%). Debug is green at 153
   * (60%). Eclipse matches Base except light, which rises to 128 (about 50%).
   */
  override val metrics =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorScheme.Dark to Rgba(255, 255, 255, 102),
                  ColorScheme.Light to Rgba(0, 0, 0, 102)),
          HawkinsTheme.Debug to
              mapOf(
                  ColorScheme.Dark to Rgba(15, 240, 15, 153),
                  ColorScheme.Light to Rgba(15, 240, 15, 153)),
          HawkinsTheme.Eclipse to
              mapOf(
                  ColorScheme.Dark to Rgba(255, 255, 255, 102),
                  ColorScheme.Light to Rgba(0, 0, 0, 128))
      )
}
