/*
 * Defines a foundational-tier color token, returned by foundationalServerEntryColor, with one Base
 * value shared by Dark and Light modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalUpdateOnNrtsRelationshipEventColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  /**
   * The red, green and blue values match FoundationalServerListColor, but alpha is 10 instead of
   * 5, so this tint is twice as opaque.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 10, blue = 227, green = 59, red = 109),
      ColorMode.Light to Token.Color.Rgba(alpha = 10, blue = 227, green = 59, red = 109)
    ),
  )
}
