/*
 * Defines a Foundational-tier color token holding one translucent amber under Base, the same in
 * both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationStateKtWhenMappings : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 51 is 20% of 255, so the amber is drawn faint; SocialPlayerEntry uses the same RGB at a
   * lower alpha.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 195, green = 131, blue = 14, alpha = 51),
      ColorMode.Light to Token.Color.Rgba(red = 195, green = 131, blue = 14, alpha = 51)
    )
  )
}
