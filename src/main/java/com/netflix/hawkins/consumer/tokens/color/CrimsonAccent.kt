/*
 * A color token whose init reads Token.Tier.Foundational, holding one opaque dark red, 70/21/24 at
 * alpha 255. Under Base, that value is used for both dark and light mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object CrimsonAccent : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is keyed, so a lookup for Debug or Eclipse in the returned map yields no entry.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              70,
              21,
              24,
              255,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              70,
              21,
              24,
              255,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
