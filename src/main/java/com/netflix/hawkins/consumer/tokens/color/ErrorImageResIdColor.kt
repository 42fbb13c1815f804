/*
 * Supplies a fixed color token whose values are looked up first by theme and then by color mode.
 * The nested map is built once, when the object is first accessed, and colors() returns that same
 * map to every caller.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Implements [Token.Color] color token of the Component tier.
 */
internal object ErrorImageResIdColor : Token.Color {
  init {
    val tier = Token.Tier.Component
  }

  /**
   * Only Base, Debug and Eclipse have entries, so a lookup for any other theme gives null. Base
   * and Eclipse hold all-zero channels in both modes, and Debug repeats one value, so the mode
   * changes nothing here.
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
      ),
      HawkinsTheme.Eclipse to mapOf(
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
      )
    )

  /**
   * Returns the stored map itself, not a copy, so each call sees the same instance.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
