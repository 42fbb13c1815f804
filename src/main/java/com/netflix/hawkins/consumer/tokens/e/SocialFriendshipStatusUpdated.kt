/*
 * Defines a component-tier color token whose Base value depends on the mode and whose Debug theme
 * adds a second, mode-independent value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialFriendshipStatusUpdated : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
  }

  /**
   * Only this token's Base values differ by mode: Dark is Rgba(235, 57, 66) and Light Rgba(193,
   * 17, 25), both with alpha 255.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
      ColorMode.Light to Token.Color.Rgba(193, 17, 25, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    )
  )
}
