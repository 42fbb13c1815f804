/*
 * Foundational color token whose colors() holds only a Base theme entry, with Dark and Light both
 * set to the opaque Rgba(146, 37, 86, 255).
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeepLinksApiColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Callers index by HawkinsTheme and then ColorMode; because both modes are equal, switching mode
   * never changes the result for Base.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(146, 37, 86, 255), ColorMode.Light to
              Token.Color.Rgba(146, 37, 86, 255)),
      )
}
