/*
 * Singleton Foundational-tier color token whose colors() defines only the Base theme, using one
 * RGBA value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LeaderboardsApi : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Foundational
  }

  /**
   * With no Debug entry, looking up Debug in the returned map finds nothing.
   */
  override fun colors() =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(184, 40, 105, 255),
                  ColorMode.Light to Token.Color.Rgba(184, 40, 105, 255)))
}
