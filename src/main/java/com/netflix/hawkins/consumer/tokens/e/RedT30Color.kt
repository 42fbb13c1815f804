/*
 * Defines a singleton colour token with one theme, Base, where Dark and Light share the same
 * partly transparent red-dominant RGBA.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object RedT30Color : Token.Color {
  /**
   * Assigned once in init. colors() returns this same map on every call, so only Base has an
   * entry.
   */
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 229, green = 9, blue = 20, alpha = 77),
          ColorMode.Light to Token.Color.Rgba(red = 229, green = 9, blue = 20, alpha = 77),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
