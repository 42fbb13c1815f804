/*
 * Defines a foundational-tier color token with a single opaque Base value used for both Dark and
 * Light modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InternalInitInvalidationTrackerColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is defined, so a lookup for the Debug or Eclipse theme finds no entry in this map.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255, blue = 93, green = 181, red = 229),
      ColorMode.Light to Token.Color.Rgba(alpha = 255, blue = 93, green = 181, red = 229)
    ),
  )
}
