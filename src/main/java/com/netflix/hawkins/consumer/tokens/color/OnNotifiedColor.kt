/*
 * Defines a component-tier color token, returned by serverListColor, with distinct Base values for
 * each mode and the shared Debug value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object OnNotifiedColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Component
  }

  /**
   * Dark mode takes the brighter channels (red 68, green 142, blue 244) and Light mode the darker
   * ones (29, 99, 196), and both are fully opaque.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255, blue = 244, green = 142, red = 68),
      ColorMode.Light to Token.Color.Rgba(alpha = 255, blue = 196, green = 99, red = 29)
    ),

    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 153, blue = 15, green = 240, red = 15),
      ColorMode.Light to Token.Color.Rgba(alpha = 153, blue = 15, green = 240, red = 15)
    )
  )
}
