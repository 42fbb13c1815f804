/*
 * Holds one color token with only a Base theme entry: 15,56,36 at alpha 255 for both Dark and
 * Light. The map is built once in init, and colors() returns it as is, with no Debug entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object MeasurementReported : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 15, green = 56, blue = 36, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 15, green = 56, blue = 36, alpha = 255),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
