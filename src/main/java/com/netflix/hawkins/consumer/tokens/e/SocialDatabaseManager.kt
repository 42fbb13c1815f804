/*
 * Defines a foundational color token with one Base theme, where Dark and Light modes map to a
 * single shared RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialDatabaseManager : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * RGB matches SocialDatabase; only alpha differs, 204 here versus 102.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(109, 59, 227, 204),
      ColorMode.Light to Token.Color.Rgba(109, 59, 227, 204)
    )
  )
}
