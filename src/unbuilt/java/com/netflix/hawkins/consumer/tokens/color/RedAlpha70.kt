package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Alpha 179 of 255 is about 70%; Dark and Light use the same red.
 */
internal object RedAlpha70 : Token.Color {
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Foundational
  }

  /**
   * Only Base is defined, so Debug or any other theme looks up as null.
   */
  override val values: Map<HawkinsTheme, Map<TokenColorTheme, M3ColorAlphaActivation>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 179
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 179
        )
      )
    )
}
