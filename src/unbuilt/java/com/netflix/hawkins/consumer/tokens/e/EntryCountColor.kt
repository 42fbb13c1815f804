package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token

internal object EntryCountColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  /**
   * Only this Base entry differs by mode: a darker opaque colour in Dark, a lighter one in Light.
   * Debug is the shared 20% green.
   */
  public override val metrics: Map<HawkinsTheme, Map<ThemeMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ThemeMode.Dark to Token.Color.Rgba(111, 24, 29, 255), ThemeMode.Light to
              Token.Color.Rgba(250, 188, 191, 255)),
          HawkinsTheme.Debug to mapOf(ThemeMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ThemeMode.Light to
              Token.Color.Rgba(15, 240, 15, 51)),
      )
}
