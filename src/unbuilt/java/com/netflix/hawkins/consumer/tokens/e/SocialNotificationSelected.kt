package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationSelected : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is defined, with one opaque color for both schemes, so lookups under Debug or
   * Eclipse get null.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 225, g = 229, b = 245, a = 255),
      ColorScheme.Light to Token.Color.Rgba(r = 225, g = 229, b = 245, a = 255)
    )
  )
}
