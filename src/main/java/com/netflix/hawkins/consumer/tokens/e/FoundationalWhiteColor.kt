/*
 * Foundational-tier white token held as a singleton. Its colors() covers only the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalWhiteColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Foundational
  }

  /**
   * Both modes give 255 for all four values, and any other theme has no key in the map.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
              ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
        ),
  )
}
