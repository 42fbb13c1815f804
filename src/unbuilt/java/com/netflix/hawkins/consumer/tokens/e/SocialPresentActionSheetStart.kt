package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialPresentActionSheetStart : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * These are the same Base and Debug values as SocialListFriendsEnd. Editing one does not update
   * the other, since each builds its own map.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 255, g = 255, b = 255, a = 255),
      ColorScheme.Light to Token.Color.Rgba(r = 0, g = 0, b = 0, a = 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153),
      ColorScheme.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153)
    )
  )
}
