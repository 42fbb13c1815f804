package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined, and both schemes match. It returns through ApiEndMobile, so edits here
 * change that token too.
 */
internal object AppStateChanged : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Foundational
  }

  private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.CompositeMetrics(64, 97, 231, 10),
      ColorScheme.Light to Token.Color.CompositeMetrics(64, 97, 231, 10)
    )
  )

  override val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> get() = metrics
}
