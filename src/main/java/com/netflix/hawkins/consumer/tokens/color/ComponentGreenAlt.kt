/*
 * Provides a component-tier color table for Base and Debug whose entries equal ComponentGreen's,
 * kept in its own map and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentGreenAlt : Token.Color {
  private val metricsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = with(Token.Tier.Component) {
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(43, 184, 113, 255),
        ColorMode.Light to Token.Color.Rgba(12, 136, 73, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
      ),
    )
  }

  /**
   * A lookup for Eclipse in the returned map yields null, since it has no key.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metricsByTheme
}
