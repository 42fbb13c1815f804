/*
 * Supplies a fixed color token keyed by theme and then by color mode. The nested map is built
 * once, on first access, and colors() hands that same map to every caller.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Implements [Token.Color] color token of the Component tier.
 */
internal object ShouldCacheColor : Token.Color {
  init {
    val tier = Token.Tier.Component
  }

  /**
   * Only Base and Debug have entries, so a lookup for any other theme gives null. Neither theme
   * varies by mode. For example, Base gives Rgba(128, 128, 128, 128) for both Dark and Light.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          128,
          128,
          128,
          128
        ),
        ColorMode.Light to Token.Color.Rgba(
          128,
          128,
          128,
          128
        )
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          15,
          240,
          15,
          153
        ),
        ColorMode.Light to Token.Color.Rgba(
          15,
          240,
          15,
          153
        )
      )
    )

  /**
   * Returns the stored map itself, not a copy.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
