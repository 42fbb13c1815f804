/*
 * Defines a foundational-tier color token whose only theme is Base, with Dark and Light modes
 * sharing one opaque value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalOnNotifiedColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  /**
   * Both modes hold the same Rgba, so switching ColorMode changes nothing, and no Debug entry
   * exists in this map.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255, blue = 31, green = 12, red = 18),
      ColorMode.Light to Token.Color.Rgba(alpha = 255, blue = 31, green = 12, red = 18)
    ),
  )
}
