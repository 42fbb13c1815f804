package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationState : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is present, with the same opaque brown in Dark and Light; other themes get null from
   * this map.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 97, g = 71, b = 23, a = 255),
      ColorScheme.Light to Token.Color.Rgba(r = 97, g = 71, b = 23, a = 255)
    )
  )
}
