package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token

internal object EntryFlowColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
  }

  /**
   * Opaque form of EntryColor's RGB (64, 97, 231): alpha 255 here, 102 there. Debug is the shared
   * 20%-alpha green.
   */
  public override val metrics: Map<HawkinsTheme, Map<ThemeMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ThemeMode.Dark to Token.Color.Rgba(64, 97, 231, 255), ThemeMode.Light to
              Token.Color.Rgba(64, 97, 231, 255)),
          HawkinsTheme.Debug to mapOf(ThemeMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ThemeMode.Light to
              Token.Color.Rgba(15, 240, 15, 51)),
      )
}
