/*
 * Holds one color token as a fixed map from theme to color mode to RGBA, built once in the init
 * block and returned unchanged by colors(). Base is 255,255,255 at alpha 10 in Dark and at alpha
 * 255 in Light; Debug uses 15,240,15 at alpha 51 in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object ComponentWhite : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Component
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 10),
          ColorMode.Light to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 255),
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
