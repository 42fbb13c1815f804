package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Debug values are the same for both schemes, so switching scheme under Debug changes nothing.
 * AlertPresented holds identical values, and editing one does not change the other.
 */
internal object AlertActionType : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Component
  }

  /**
   * Built once when the object is first used; only Base and Debug have entries, so other themes
   * are missing from this map.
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
