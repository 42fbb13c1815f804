/*
 * Holds one color token with only a Base theme entry: 211,49,122 at alpha 26 in both Dark and
 * Light, the same RGB as NetflixGamesCompanion at a lower alpha. The map is built once in init and
 * returned by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode

internal object NetflixResultCompanion : Token.Color {
  private val compositeMetrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>

  init {
    val tier = Token.Tier.Foundational
    compositeMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 211, green = 49, blue = 122, alpha = 26),
          ColorMode.Light to Token.Color.Rgba(red = 211, green = 49, blue = 122, alpha = 26),
        ),
    )
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
    = compositeMetrics
}
