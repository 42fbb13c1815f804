/*
 * Defines a foundational color token whose single Base theme gives Dark and Light the same RGBA
 * value; loadSocialDatabase returns this object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * @see loadSocialDatabase
 */
internal object SocialDatabase : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Same RGB as SocialDatabaseManager, but alpha 102 here against 204 there.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(109, 59, 227, 102),
      ColorMode.Light to Token.Color.Rgba(109, 59, 227, 102)
    )
  )
}
