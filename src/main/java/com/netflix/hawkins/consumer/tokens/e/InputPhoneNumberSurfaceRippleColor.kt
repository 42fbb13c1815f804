/*
 * Returns this token's RGBA value for Base and Debug in each color mode from a map assigned once
 * in the object's init block.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object InputPhoneNumberSurfaceRippleColor : Token.Color {
  /**
   * Declared with no initializer, so the init block must assign it exactly once before the object
   * can be used.
   */
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Component
    // Base Light uses alpha 26, half of Dark's 51 (about 10% against 20% of 255). Debug keeps 51
    // in both modes.
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 51),
          ColorMode.Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 26),
        ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
      ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
    ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
