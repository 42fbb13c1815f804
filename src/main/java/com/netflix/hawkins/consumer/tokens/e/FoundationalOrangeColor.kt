/*
 * Foundational-tier orange token held as a singleton. Its colors() lists only the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalOrangeColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Foundational
  }

  /**
   * Both modes share one orange whose fourth value is 230 rather than 255, and other themes have
   * no key.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(218, 117, 22, 230),
              ColorMode.Light to Token.Color.Rgba(218, 117, 22, 230),
        ),
  )
}
