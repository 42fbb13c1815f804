/*
 * Holds one color token whose map, built once in init, has only the Base theme, giving 12,136,73
 * at alpha 255 in both Dark and Light. colors() returns that same map, so a Debug lookup finds no
 * entry here.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object LoggerInitialized : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 12, green = 136, blue = 73, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 12, green = 136, blue = 73, alpha = 255),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
