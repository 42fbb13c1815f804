package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PreferredLanguageSetCached : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Category.Foundational
  }

  /**
   * Only Base is keyed, so a Debug lookup gets null; Dark and Light hold the same four values.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.CompositeMetrics>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.CompositeMetrics(91, 121, 241, 255),
        ColorMode.Light to Token.Color.CompositeMetrics(91, 121, 241, 255)
      ),
    )
}
