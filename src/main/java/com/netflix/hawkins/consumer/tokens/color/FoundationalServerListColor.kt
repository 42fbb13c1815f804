/*
 * Defines a foundational-tier color token with a single Base theme, whose Dark and Light modes
 * share one nearly transparent value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalServerListColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha is 5, against 255 in the opaque tokens, so this is a faint tint; its channels match
   * FoundationalUpdateOnNrtsRelationshipEventColor except for alpha.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 5, blue = 227, green = 59, red = 109),
      ColorMode.Light to Token.Color.Rgba(alpha = 5, blue = 227, green = 59, red = 109)
    ),
  )
}
