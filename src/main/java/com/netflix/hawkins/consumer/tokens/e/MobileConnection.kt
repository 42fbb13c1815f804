/*
 * Holds one color token with only a Base theme entry, 15,15,15 at alpha 255 in both Dark and
 * Light, built once in init; colors() returns that map, so callers asking for Debug find nothing
 * here.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object MobileConnection : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 15, green = 15, blue = 15, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 15, green = 15, blue = 15, alpha = 255),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
