/*
 * Defines a foundational color token with one Base theme, where Dark and Light share one RGBA
 * value; loadSocialPlayerByHandle returns it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * @see loadSocialPlayerByHandle
 */
internal object SocialPlayerByHandle : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Both modes give Rgba(211, 194, 251, 255), so the mode never changes it.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(211, 194, 251, 255),
      ColorMode.Light to Token.Color.Rgba(211, 194, 251, 255)
    )
  )
}
