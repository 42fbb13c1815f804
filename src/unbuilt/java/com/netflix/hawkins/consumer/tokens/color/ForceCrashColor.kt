package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ForceCrashColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * Same red, green and blue as GetAllAttributesColor at a lower alpha, 153 against 230. Only Base
   * is keyed, identical in both appearances.
   */
  override val metrics: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      Appearance.Dark to Token.Color.Rgba(
        alpha = 153,
        red = 176,
        blue = 220,
        green = 56,
      ),
      Appearance.Light to Token.Color.Rgba(
        alpha = 153,
        red = 176,
        blue = 220,
        green = 56,
      ),
    ),
  )
}
