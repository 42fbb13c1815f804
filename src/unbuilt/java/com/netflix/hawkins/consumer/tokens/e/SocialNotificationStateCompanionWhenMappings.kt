package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationStateCompanionWhenMappings : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 0 makes this fully transparent in both schemes; the RGB values only show if alpha is
   * raised.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> =
      mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 195, g = 131, b = 14, a = 0),
      ColorScheme.Light to Token.Color.Rgba(r = 195, g = 131, b = 14, a = 0)
    )
  )
}
