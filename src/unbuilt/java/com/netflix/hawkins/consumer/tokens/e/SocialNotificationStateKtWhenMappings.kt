package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationStateKtWhenMappings : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * It uses the same RGB as the transparent mapping token, but alpha 51 gives 20% opacity (51/255
   * = 0.2).
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 195, g = 131, b = 14, a = 51),
      ColorScheme.Light to Token.Color.Rgba(r = 195, g = 131, b = 14, a = 51)
    )
  )
}
