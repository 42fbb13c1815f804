package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Base swaps between (255, 255, 255) and (0, 0, 0) by scheme, with the fourth component 255 in
 * both. Debug ignores the scheme.
 */
internal object AndroidAuthenticator : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Component
  }

  /**
   * Only Base and Debug are keyed here; other themes have no entry.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(255, 255, 255, 255),
      ColorScheme.Light to Token.Color.CompositeMetrics(0, 0, 0, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
      ColorScheme.Light to Token.Color.CompositeMetrics(15, 240, 15, 153)
    )
  )

  override val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> get() = metrics
}
