/*
 * Defines a Foundational-tier color token holding one opaque brown, darker than
 * SocialNotificationState, under Base in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationStateCompanion : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is keyed, and Dark equals Light, so this color does not change with the mode.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 63, green = 48, blue = 20, alpha = 255),
      ColorMode.Light to Token.Color.Rgba(red = 63, green = 48, blue = 20, alpha = 255)
    )
  )
}
