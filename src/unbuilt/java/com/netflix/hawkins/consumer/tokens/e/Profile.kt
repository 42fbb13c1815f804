package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Profile : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Category.Component
  }

  /**
   * Base swaps by mode, 255s for Dark and 0s for Light in the first three values; Debug ignores
   * mode.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.CompositeMetrics>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.CompositeMetrics(255, 255, 255, 255),
        ColorMode.Light to Token.Color.CompositeMetrics(0, 0, 0, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
        ColorMode.Light to Token.Color.CompositeMetrics(15, 240, 15, 153)
      ),
    )
}
