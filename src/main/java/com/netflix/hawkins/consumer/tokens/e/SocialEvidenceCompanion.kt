/*
 * Defines a foundational color token with one Base theme, where Dark and Light share a single RGBA
 * value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialEvidenceCompanion : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Both modes return Rgba(33, 26, 13, 255), so switching mode never changes this color.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(33, 26, 13, 255),
      ColorMode.Light to Token.Color.Rgba(33, 26, 13, 255)
    )
  )
}
