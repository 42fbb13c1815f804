/*
 * Component-tier translucent token held as a singleton. Its colors() maps each listed theme and
 * mode to an RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentTranslucentContrastColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Component
  }

  /**
   * Base switches with the mode, giving white in Dark and black in Light, both with a fourth value
   * of 102. Debug keeps one value for both modes, and any theme not listed has no key.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
              ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
  )
}
