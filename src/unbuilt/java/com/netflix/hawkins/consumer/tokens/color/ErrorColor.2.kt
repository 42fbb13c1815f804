/*
 * Supplies a fixed color token keyed by theme and then by color mode. The nested map is built
 * once, on first access, and colors() returns it unchanged to callers.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Implements [Token.Color] color token of the Component tier.
 */
internal object ErrorColor : Token.Color {
  init {
    val tier = Token.Tier.Component
  }

  /**
   * Only Base and Debug have entries, so other themes give null. Base holds all-zero channels in
   * both modes. Debug gives Rgba(15, 240, 15, 51) whatever the mode.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          0,
          0,
          0,
          0
        ),
        ColorMode.Light to Token.Color.Rgba(
          0,
          0,
          0,
          0
        )
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          15,
          240,
          15,
          51
        ),
        ColorMode.Light to Token.Color.Rgba(
          15,
          240,
          15,
          51
        )
      )
    )

  /**
   * Returns the same stored map instance on every call.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
