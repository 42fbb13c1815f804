package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Base Dark and Light differ in the first three components but share 179 as the fourth. Debug
 * ignores the scheme.
 */
internal object AppView : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Semantic
  }

  private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(0, 0, 0, 179),
      ColorScheme.Light to Token.Color.CompositeMetrics(255, 255, 255, 179)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
      ColorScheme.Light to Token.Color.CompositeMetrics(15, 240, 15, 153)
    )
  )

  override val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> get() = metrics
}
