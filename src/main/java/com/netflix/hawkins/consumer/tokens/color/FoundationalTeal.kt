/*
 * Provides a foundational-tier color for the Base theme alone, with identical Dark and Light
 * entries, returned as one shared map by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTeal : Token.Color {
  private val metricsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = with(Token.Tier.Foundational) {
    // No theme besides Base has a key, so a lookup for Debug or Eclipse returns null.
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(138, 213, 220, 255),
        ColorMode.Light to Token.Color.Rgba(138, 213, 220, 255),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metricsByTheme
}
