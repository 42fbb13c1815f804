/*
 * Supplies a fixed color token keyed by theme and then by color mode. Its nested map is built
 * once, on first access, and colors() hands that same map to every caller.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Implements [Token.Color] color token of the Component tier.
 */
internal object ImageUrlColor : Token.Color {
  init {
    val tier = Token.Tier.Component
  }

  /**
   * Only Base and Debug have entries, so other themes give null. Base depends on the mode:
   * colors()[HawkinsTheme.Base]?.get(ColorMode.Light) yields Rgba(128, 128, 128, 102), while Dark
   * yields Rgba(255, 255, 255, 51).
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          255,
          255,
          255,
          51
        ),
        ColorMode.Light to Token.Color.Rgba(
          128,
          128,
          128,
          102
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
   * Exposes the stored map without copying it.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
