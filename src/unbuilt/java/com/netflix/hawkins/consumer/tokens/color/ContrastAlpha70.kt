package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Alpha 179 of 255 is about 70% opacity: white in Dark and black in Light under Base.
 */
internal object ContrastAlpha70 : Token.Color {
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * Debug uses one color for Dark and Light at alpha 153, about 60%; any other theme key looks up
   * as null.
   */
  override val values: Map<HawkinsTheme, Map<TokenColorTheme, M3ColorAlphaActivation>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 255,
          green = 255,
          blue = 255,
          alpha = 179
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 0,
          green = 0,
          blue = 0,
          alpha = 179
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
