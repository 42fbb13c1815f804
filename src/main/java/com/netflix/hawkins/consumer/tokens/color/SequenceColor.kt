/*
 * Supplies a fixed color token keyed by theme and then by color mode. The nested map is built
 * once, on first access, and colors() returns that same map to callers.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Implements [Token.Color] color token of the Semantic tier.
 */
internal object SequenceColor : Token.Color {
  init {
    val tier = Token.Tier.Semantic
  }

  /**
   * Only Base and Debug have entries. Base keeps the last channel at 179 in both modes and flips
   * the first three: Dark gives Rgba(255, 255, 255, 179) and Light gives Rgba(0, 0, 0, 179).
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          255,
          255,
          255,
          179
        ),
        ColorMode.Light to Token.Color.Rgba(
          0,
          0,
          0,
          179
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
   * Returns the same stored map on every call.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
