/*
 * Foundational-tier lavender token held as a singleton. Its colors() maps only the Base theme,
 * where Dark and Light are both 236, 195, 251 with a fourth value of 255.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalLavenderColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Foundational
  }

  /**
   * A lookup for any theme other than Base finds no key in this map.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(236, 195, 251, 255),
              ColorMode.Light to Token.Color.Rgba(236, 195, 251, 255),
        ),
  )
}
