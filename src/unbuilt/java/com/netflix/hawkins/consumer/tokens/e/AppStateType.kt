package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * This is the only token here with an Eclipse entry. Eclipse matches Base in Light but uses (0, 0,
 * 0, 51) instead of (22, 22, 22, 51) in Dark.
 */
internal object AppStateType : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Component
  }

  /**
   * Debug ignores the scheme. Base and Eclipse Light both stay at 255 for all four components.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(22, 22, 22, 51),
      ColorScheme.Light to Token.Color.CompositeMetrics(255, 255, 255, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51),
      ColorScheme.Light to Token.Color.CompositeMetrics(15, 240, 15, 51)
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(0, 0, 0, 51),
      ColorScheme.Light to Token.Color.CompositeMetrics(255, 255, 255, 255)
    )
  )

  override val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> get() = metrics
}
