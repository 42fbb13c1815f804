/*
 * Holds one color token as a theme-then-mode RGBA map, built once in init and returned by
 * colors(). Base differs by mode: 235,57,66 in Dark and 193,17,25 in Light, both at alpha 255;
 * Debug uses 15,240,15 at alpha 153 in both. foregroundSystemError returns this object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object MaturityLevel : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Semantic
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 235, green = 57, blue = 66, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 193, green = 17, blue = 25, alpha = 255),
        ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
    ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
