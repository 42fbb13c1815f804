/*
 * Foundational-tier translucent teal token held as a singleton. Its colors() covers only the Base
 * theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTranslucentTealColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Foundational
  }

  /**
   * Dark and Light share one teal with a fourth value of 51, and lookups for other themes find no
   * key.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(28, 159, 171, 51),
              ColorMode.Light to Token.Color.Rgba(28, 159, 171, 51),
        ),
  )
}
