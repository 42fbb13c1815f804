/*
 * Defines a component-tier mid gray, 128 in each channel, at alpha 77 of 255, about 30% opacity
 * (0.3 × 255 = 76.5, rounded up), identical in dark and light mode under Base.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GrayAlpha30Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Debug swaps both modes for green 15/240/15 at alpha 51 (20%); Eclipse has no key, so fetching
   * it from this map gives null.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 128,
        green = 128,
        blue = 128,
        alpha = 77,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 128,
        green = 128,
        blue = 128,
        alpha = 77,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 51,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 51,
      ),
    ),
  )
}
