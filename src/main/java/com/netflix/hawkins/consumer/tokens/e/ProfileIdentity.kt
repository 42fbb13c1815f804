/*
 * Defines a component color token whose Base red channel drops from 235 in Dark to 193 in Light,
 * with green and blue lowered as well. Debug is the same in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProfileIdentity : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Component
  }

  /**
   * Both Base entries are opaque at alpha 255, and only the Debug entries are translucent.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
        ColorMode.Light to Token.Color.Rgba(193, 17, 25, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      ),
    )
}
