/*
 * Singleton Foundational-tier color token with a Base-only colors() map holding the same value in
 * both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object MembershipStatus : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Foundational
  }

  /**
   * Matches MemberPlayerId's RGB but with alpha 230 instead of 204; other themes have no entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 230),
                  ColorMode.Light to Token.Color.Rgba(229, 9, 20, 230)
              )
      )
}
