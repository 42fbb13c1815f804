/*
 * Defines a foundational color token with one Base theme, where Dark and Light share one RGBA
 * value; loadSocialPlayerFlow returns it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * @see loadSocialPlayerFlow
 */
internal object SocialPlayerFlow : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Both modes give Rgba(189, 161, 253, 255), independent of mode.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(189, 161, 253, 255),
      ColorMode.Light to Token.Color.Rgba(189, 161, 253, 255)
    )
  )
}
