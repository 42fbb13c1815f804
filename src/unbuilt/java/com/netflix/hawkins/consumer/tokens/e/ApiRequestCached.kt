package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined, and both schemes match. It returns through ApiBase, so edits here also
 * change that token.
 */
internal object ApiRequestCached : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Foundational
  }

  private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(10, 163, 86, 102),
      ColorScheme.Light to Token.Color.CompositeMetrics(10, 163, 86, 102)
    )
  )

  override val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> get() = metrics
}
