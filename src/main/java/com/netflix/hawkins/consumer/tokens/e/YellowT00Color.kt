/*
 * Provides a singleton colour token that has only the Base theme, with one identical value for
 * both colour modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object YellowT00Color : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Builds a new map on each call. Alpha 0 makes the colour fully transparent in both modes.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 195, green = 131, blue = 14, alpha = 0),
      ColorMode.Light to Token.Color.Rgba(red = 195, green = 131, blue = 14, alpha = 0)
    )
  )
}
