package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Mid gray (128 per channel) at alpha 179, about 70%, for all of Base and for Eclipse Dark.
 */
internal object GrayAlpha70 : Token.Color {
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * Eclipse Light alone rises to alpha 230, about 90%, so Eclipse is not a copy of Base. Debug
   * uses one color at alpha 153 for both color themes.
   */
  override val values: Map<HawkinsTheme, Map<TokenColorTheme, M3ColorAlphaActivation>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 128,
          green = 128,
          blue = 128,
          alpha = 179
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 128,
          green = 128,
          blue = 128,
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
      ),
      HawkinsTheme.Eclipse to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 128,
          green = 128,
          blue = 128,
          alpha = 179
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 128,
          green = 128,
          blue = 128,
          alpha = 230
        )
      )
    )
}
