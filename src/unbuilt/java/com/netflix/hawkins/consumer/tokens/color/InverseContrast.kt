package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Opposite of Contrast: opaque black in Dark and opaque white in Light.
 */
internal object InverseContrast : Token.Color {
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * Debug uses one color at alpha 153, about 60%, for both color themes; absent themes look up as
   * null.
   */
  override val values: Map<HawkinsTheme, Map<TokenColorTheme, M3ColorAlphaActivation>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 0,
          green = 0,
          blue = 0,
          alpha = 255
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 255,
          green = 255,
          blue = 255,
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
