package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Fully opaque (alpha 255); Dark and Light carry the same channels.
 */
internal object Blue : Token.Color {
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Foundational
  }

  /**
   * Only Base is defined, so a lookup for Debug or another theme returns null.
   */
  override val values: Map<HawkinsTheme, Map<TokenColorTheme, M3ColorAlphaActivation>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        TokenColorTheme.Dark to M3ColorAlphaActivation(
          red = 64,
          green = 97,
          blue = 231,
          alpha = 255
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 64,
          green = 97,
          blue = 231,
          alpha = 255
        )
      )
    )
}
