package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Alpha 128 of 255 is about 50% opacity; Dark and Light share one red.
 */
internal object RedAlpha50 : Token.Color {
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Foundational
  }

  /**
   * Only Base is present, so a lookup for Debug or another theme returns null.
   */
  override val values: Map<HawkinsTheme, Map<TokenColorTheme, M3ColorAlphaActivation>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 128
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 128
        )
      )
    )
}
