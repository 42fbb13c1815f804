/*
 * Holds one color token with only a Base theme entry: 178,237,207 at alpha 255 for both Dark and
 * Light, built once in init. colors() returns that same map; both modes share one value, so mode
 * makes no difference.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object LoggingEnvelope : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 178, green = 237, blue = 207, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 178, green = 237, blue = 207, alpha = 255),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
