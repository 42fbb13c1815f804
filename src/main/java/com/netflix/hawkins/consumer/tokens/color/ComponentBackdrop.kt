/*
 * Provides one fixed component-tier color per theme and color mode for Base, Debug and Eclipse.
 * colors() returns that table unchanged, so every call sees the same map instance.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentBackdrop : Token.Color {
  /**
   * Debug repeats one value in both modes. Base and Eclipse share the Light value but differ in
   * Dark.
   */
  private val metricsByTheme: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = with(Token.Tier.Component) {
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 179),
        ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 102),
        ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
      ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metricsByTheme
}
