package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialPlayerEntry : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 10 gives about 4% opacity (10/255 ≈ 0.04), a faint tint. It is identical in both schemes
   * and defined for the Base theme only.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 195, g = 131, b = 14, a = 10),
      ColorScheme.Light to Token.Color.Rgba(r = 195, g = 131, b = 14, a = 10)
    )
  )
}
