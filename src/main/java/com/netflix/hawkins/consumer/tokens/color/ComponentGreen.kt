/*
 * Provides a component-tier color table for Base and Debug, each with a Dark and a Light entry,
 * returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentGreen : Token.Color {
  private val metricsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = with(Token.Tier.Component) {
    // Base uses a different value per mode, while Debug repeats one value for both; there is no
    // Eclipse key.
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

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metricsByTheme
}
