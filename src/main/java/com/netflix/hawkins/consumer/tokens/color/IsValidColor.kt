/*
 * Supplies a fixed color token keyed by theme and then by color mode. The map is built once, on
 * first access, and colors() returns it to callers unchanged.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Implements [Token.Color] color token of the Component tier.
 */
internal object IsValidColor : Token.Color {
  init {
    val tier = Token.Tier.Component
  }

  /**
   * Only Base and Debug have entries. Under Base, Dark gives Rgba(255, 255, 255, 255) and Light
   * gives Rgba(0, 0, 0, 255), so only the first three channels differ. Debug is the same in both
   * modes.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          255,
          255,
          255,
          255
        ),
        ColorMode.Light to Token.Color.Rgba(
          0,
          0,
          0,
          255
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
