/*
 * Defines a component color token whose Base color flips with the mode, opaque white in Dark and
 * opaque black in Light. Debug stays one translucent value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Profile : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Component
  }

  /**
   * Base is the only entry here whose value depends on the ColorMode key.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      ),
    )
}
