/*
 * Defines a component-tier color token with Base and Debug themes, each giving Dark and Light one
 * shared RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialEventHandler : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
  }

  /**
   * Asking for HawkinsTheme.Debug yields Rgba(15, 240, 15, 51); a theme not listed here has no
   * key, so a lookup in the returned map gives null.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 102),
      ColorMode.Light to Token.Color.Rgba(64, 97, 231, 102)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
    )
  )
}
