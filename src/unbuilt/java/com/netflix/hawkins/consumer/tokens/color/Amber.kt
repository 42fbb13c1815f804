package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.M3ColorAlphaActivation
import com.netflix.hawkins.consumer.tokens.TokenColorTheme

/**
 * Opaque amber whose Light entry is darker than Dark, for example red 159 against 216.
 */
internal object Amber : Token.Color {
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
          red = 216,
          green = 157,
          blue = 49,
          alpha = 255
        ),
        TokenColorTheme.Light to M3ColorAlphaActivation(
          red = 159,
          green = 108,
          blue = 15,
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
