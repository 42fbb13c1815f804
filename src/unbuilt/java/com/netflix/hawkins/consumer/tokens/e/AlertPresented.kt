package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Same values as AlertActionType but a separate object, so the two can diverge. Debug ignores the
 * scheme.
 */
internal object AlertPresented : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Component
  }

  /**
   * Only Base and Debug are keyed here; a lookup for any other theme gets no entry from this map.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(235, 57, 66, 255),
      ColorScheme.Light to Token.Color.CompositeMetrics(193, 17, 25, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
      ColorScheme.Light to Token.Color.CompositeMetrics(15, 240, 15, 153)
    )
  )

  /**
   * Returns the same map instance on every read.
   */
  override val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> get() = metrics
}
