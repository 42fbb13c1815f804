/*
 * Defines a foundational-tier color token whose single Base theme gives Dark and Light modes the
 * same translucent white.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialDatabaseColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 179 matches SocialPlayersFlowColor, but here Light mode also stays white instead of
   * switching to black.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 179, blue = 255, green = 255, red = 255),
      ColorMode.Light to Token.Color.Rgba(alpha = 179, blue = 255, green = 255, red = 255)
    ),
  )
}
