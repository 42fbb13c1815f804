/*
 * Defines a Foundational-tier color token holding one opaque dark brown under Base in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationState : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Unlike the Component tokens, there is no Debug or Eclipse entry, so only a Base lookup in this
   * map finds a color.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 97, green = 71, blue = 23, alpha = 255),
      ColorMode.Light to Token.Color.Rgba(red = 97, green = 71, blue = 23, alpha = 255)
    )
  )
}
