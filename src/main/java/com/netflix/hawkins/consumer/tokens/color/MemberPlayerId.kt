/*
 * Singleton Foundational-tier color token whose colors() supplies only a Base theme with identical
 * dark and light values.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object MemberPlayerId : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Foundational
  }

  /**
   * Any theme other than Base has no key in the returned map.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 204),
                  ColorMode.Light to Token.Color.Rgba(229, 9, 20, 204)
              )
      )
}
