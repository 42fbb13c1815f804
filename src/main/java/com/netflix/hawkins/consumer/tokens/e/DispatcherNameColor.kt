/*
 * Defines a foundational color token with a single opaque Base value for both modes, plus an
 * extension on the Token.Color companion that returns a token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DispatcherNameColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Outer key is the theme and inner key is the mode; both modes give Rgba(23, 43, 71, 255), and
   * themes other than Base have no entry.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(23, 43, 71, 255), ColorMode.Light to
              Token.Color.Rgba(23, 43, 71, 255)),
      )
}

fun Token.Color.Companion.dispatcherNameColor(): Token.Color {
  return DispatcherNameColorToken
}
