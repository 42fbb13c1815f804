package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProfileIdentity : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Category.Component
  }

  /**
   * Base differs by mode, 235, 57, 66 in Dark versus 193, 17, 25 in Light; Debug ignores mode.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.CompositeMetrics>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.CompositeMetrics(235, 57, 66, 255),
        ColorMode.Light to Token.Color.CompositeMetrics(193, 17, 25, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153),
        ColorMode.Light to Token.Color.CompositeMetrics(15, 240, 15, 153)
      ),
    )
}
