/*
 * Provides a component-tier color table for Base and Debug only, each with a Dark and a Light
 * entry, returned as the same map on every colors() call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContrastOverlay : Token.Color {
  private val metricsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = with(Token.Tier.Component) {
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
      ),
    )
  }

  /**
   * Eclipse has no entry, so a lookup for it in this map yields null.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metricsByTheme
}
