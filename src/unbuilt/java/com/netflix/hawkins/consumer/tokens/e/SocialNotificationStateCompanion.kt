package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationStateCompanion : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * This is the same hue as SocialNotificationState but darker (63,48,20 against 97,71,23). It is
   * defined for Base only and does not change with scheme.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 63, g = 48, b = 20, a = 255),
      ColorScheme.Light to Token.Color.Rgba(r = 63, g = 48, b = 20, a = 255)
    )
  )
}
