/*
 * Defines a component-tier color token with translucent Base values and the shared Debug green.
 * Next to it sits a top-level function that takes the Token.Color companion as an ordinary
 * argument and returns SocialPlayersFlowTokenColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialPlayersFlowColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Component
  }

  /**
   * Base keeps alpha 179 in both modes and only flips the channels from white in Dark mode to
   * black in Light mode.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 179, blue = 255, green = 255, red = 255),
      ColorMode.Light to Token.Color.Rgba(alpha = 179, blue = 0, green = 0, red = 0)
    ),

    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 153, blue = 15, green = 240, red = 15),
      ColorMode.Light to Token.Color.Rgba(alpha = 153, blue = 15, green = 240, red = 15)
    )
  )
}

/**
 * Called with the companion passed explicitly, as socialPlayersFlowColor(Token.Color), rather than
 * through extension syntax.
 */
public fun socialPlayersFlowColor(metric: Token.Color.Companion): Token.Color =
    SocialPlayersFlowTokenColor
