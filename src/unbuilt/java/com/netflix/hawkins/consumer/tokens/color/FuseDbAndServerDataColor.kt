package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FuseDbAndServerDataColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * One Base value serves Dark and Light alike; as fields run red, blue, green, green is 131 and
   * blue 14.
   */
  override val metrics: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      Appearance.Dark to Token.Color.Rgba(
        alpha = 204,
        red = 195,
        blue = 14,
        green = 131,
      ),
      Appearance.Light to Token.Color.Rgba(
        alpha = 204,
        red = 195,
        blue = 14,
        green = 131,
      ),
    ),
  )
}
