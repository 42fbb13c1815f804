package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token

internal object DeepLinksApiColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is keyed, so other themes get null. Both modes share one fully opaque colour (alpha
   * 255).
   */
  public override val metrics: Map<HawkinsTheme, Map<ThemeMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ThemeMode.Dark to Token.Color.Rgba(146, 37, 86, 255), ThemeMode.Light to
              Token.Color.Rgba(146, 37, 86, 255)),
      )
}
