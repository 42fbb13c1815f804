package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object MembershipStatus : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Foundational
  }

  /**
   * The same red as MemberPlayerId but at alpha 230 (about 90%). Only Base is present, so other
   * themes give null.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorScheme.Dark to Rgba(229, 9, 20, 230),
                  ColorScheme.Light to Rgba(229, 9, 20, 230)
              )
      )
}
