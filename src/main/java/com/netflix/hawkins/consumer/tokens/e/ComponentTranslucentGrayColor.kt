/*
 * Component-tier gray token held as a singleton. It gives an RGBA value for each theme and mode
 * through colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentTranslucentGrayColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Component
  }

  /**
   * Base uses the same mid gray, with a fourth value of 179, in both modes, so switching modes
   * changes nothing there. Debug likewise repeats one value, and unlisted themes have no key.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
              ColorMode.Light to Token.Color.Rgba(128, 128, 128, 179),
        ),
        HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
  )
}
