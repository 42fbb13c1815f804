/*
 * Provides a foundational-tier color defined only for the Base theme, with identical Dark and
 * Light entries, so the mode never changes the result.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalBrown : Token.Color {
  private val metricsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = with(Token.Tier.Foundational) {
    // Any other theme has no key, and looking it up in this map yields null.
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(67, 44, 21, 255),
        ColorMode.Light to Token.Color.Rgba(67, 44, 21, 255),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metricsByTheme
}
