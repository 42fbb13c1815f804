package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

/**
 * Alpha 51 gives 51/255 = 20% opacity in both modes; Base theme only, so a Debug lookup returns
 * null.
 */
internal object NetflixGamesCompanion : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.CompositeMetrics>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.CompositeMetrics(red = 211, green = 49, blue = 122, alpha = 51),
          ColorMode.Light to Token.Color.CompositeMetrics(red = 211, green = 49, blue = 122, alpha = 51),
        ),
    )
  }

  /**
   * Returns the one map built in init.
   */
  override val CompositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.CompositeMetrics>>
    get() = compositeMetrics
}
