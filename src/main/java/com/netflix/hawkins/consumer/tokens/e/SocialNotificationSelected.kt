/*
 * Defines a Foundational-tier color token holding one opaque pale blue-grey that stays the same in
 * both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialNotificationSelected : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is keyed, and Dark and Light hold equal values, so switching mode never changes this
   * color.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 225, green = 229, blue = 245, alpha = 255),
      ColorMode.Light to Token.Color.Rgba(red = 225, green = 229, blue = 245, alpha = 255)
    )
  )
}
