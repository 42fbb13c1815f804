/*
 * Defines a component-tier color token, returned by updateOnNrtsRelationshipEventColor, with
 * separate Base values per mode plus the shared Debug green.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ServerEntryColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Component
  }

  /**
   * Dark mode takes the brighter channels (105, 168, 255) and Light mode the darker ones (29, 82,
   * 157); both stay fully opaque at alpha 255.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255, blue = 255, green = 168, red = 105),
      ColorMode.Light to Token.Color.Rgba(alpha = 255, blue = 157, green = 82, red = 29)
    ),

    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 153, blue = 15, green = 240, red = 15),
      ColorMode.Light to Token.Color.Rgba(alpha = 153, blue = 15, green = 240, red = 15)
    )
  )
}
