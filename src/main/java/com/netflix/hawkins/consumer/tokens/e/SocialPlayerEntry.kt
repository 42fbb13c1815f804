/*
 * Defines a Foundational-tier color token holding one nearly transparent amber under Base in both
 * modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialPlayerEntry : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 10 of 255 is about 4%, far fainter than the same RGB at alpha 51 in
   * SocialNotificationStateKtWhenMappings.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 195, green = 131, blue = 14, alpha = 10),
      ColorMode.Light to Token.Color.Rgba(red = 195, green = 131, blue = 14, alpha = 10)
    )
  )
}
