/*
 * Foundational color token whose colors() has only a Base theme entry, with both modes set to the
 * same RGB and an alpha of 0.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object EntriesByRelationshipLambda0Color : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha is 0 for both modes, so on a 0–255 scale the color is fully transparent whatever the
   * RGB; other themes have no entry.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(109, 59, 227, 0), ColorMode.Light to
              Token.Color.Rgba(109, 59, 227, 0)),
      )
}
