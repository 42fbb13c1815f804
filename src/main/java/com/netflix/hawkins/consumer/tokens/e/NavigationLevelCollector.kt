/*
 * Holds one color token whose map, built once in init, has only the Base theme: 193,77,28 at alpha
 * 255 in both Dark and Light. colors() returns this map unchanged, so the value does not vary by
 * mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object NavigationLevelCollector : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 193, green = 77, blue = 28, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 193, green = 77, blue = 28, alpha = 255),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
