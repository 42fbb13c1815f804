/*
 * Singleton color token tagged Foundational whose Base entry gives both modes RGB 195/131/14 at
 * alpha 204, which is 204/255 = 80% opacity.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FuseDbAndServerDataColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * There is no Debug key here, and every call allocates fresh maps.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 204,
        red = 195,
        blue = 14,
        green = 131,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 204,
        red = 195,
        blue = 14,
        green = 131,
      ),
    ),
  )
}
