/*
 * Defines a component color token with the same channels as ProfileEventHandler: white in Dark and
 * black in Light at alpha 179 under Base.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProgressiveNetworkResponse : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Component
  }

  /**
   * These maps are separate from those of ProfileEventHandler, so changing one token's values
   * leaves the other as it is.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      ),
    )
}
