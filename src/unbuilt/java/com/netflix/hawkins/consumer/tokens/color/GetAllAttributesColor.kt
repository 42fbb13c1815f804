package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GetAllAttributesColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * Same channels as ForceCrashColor at the higher alpha 230. Only Base is keyed, identical for
   * Dark and Light.
   */
  override val metrics: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      Appearance.Dark to Token.Color.Rgba(
        alpha = 230,
        red = 176,
        blue = 220,
        green = 56,
      ),
      Appearance.Light to Token.Color.Rgba(
        alpha = 230,
        red = 176,
        blue = 220,
        green = 56,
      ),
    ),
  )
}
