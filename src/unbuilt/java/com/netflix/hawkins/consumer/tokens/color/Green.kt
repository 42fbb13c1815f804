package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Opaque green that is darker in Light (green 136) than in Dark (green 184).
 */
internal object Green : Token.Color {
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * Debug replaces both entries with one color at alpha 153, about 60%; themes other than Base and
   * Debug look up as null.
   */
  override val values: Map<HawkinsTheme, Map<TokenColorTheme, M3ColorAlphaActivation>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 43,
          green = 184,
          blue = 113,
          alpha = 255
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 12,
          green = 136,
          blue = 73,
          alpha = 255
        )
      ),
      HawkinsTheme.Debug to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 15,
          green = 240,
          blue = 15,
          alpha = 153
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 15,
          green = 240,
          blue = 15,
          alpha = 153
        )
      )
    )
}
