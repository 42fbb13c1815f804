/*
 * Holds one color token with only a Base theme entry: 219,91,36 at alpha 26 in both Dark and
 * Light. The map is built once in init, and colors() returns it unchanged to any caller.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object OrangeTint : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 219, green = 91, blue = 36, alpha = 26),
          ColorMode.Light to Token.Color.Rgba(red = 219, green = 91, blue = 36, alpha = 26),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
