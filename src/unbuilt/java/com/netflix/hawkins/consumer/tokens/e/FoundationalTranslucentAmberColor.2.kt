/*
 * Foundational-tier translucent amber token held as a singleton. Its colors() covers only the Base
 * theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTranslucentAmberColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Foundational
  }

  /**
   * Dark and Light share one amber with a fourth value of 77, and any theme other than Base has no
   * key in this map.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(195, 131, 14, 77),
              ColorMode.Light to Token.Color.Rgba(195, 131, 14, 77),
        ),
  )
}
