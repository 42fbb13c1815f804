/*
 * Defines a foundational color token with one Base theme, where Dark and Light share one RGBA
 * value; loadSocialPlayersFlow returns it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * @see loadSocialPlayersFlow
 */
internal object SocialPlayersFlow : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Both modes give Rgba(163, 126, 250, 255), independent of mode.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(163, 126, 250, 255),
      ColorMode.Light to Token.Color.Rgba(163, 126, 250, 255)
    )
  )
}
