/*
 * Defines a component color token that is faint in both themes: grey at alpha 77 for Base and the
 * Debug channels at alpha 51, with neither changed by mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProgressiveRequestListener : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Component
  }

  /**
   * Alpha 77 is about 30 percent of 255 and 51 is 20 percent. Both are below the Debug alpha of
   * 153 used by the other component tokens here.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 77),
        ColorMode.Light to Token.Color.Rgba(128, 128, 128, 77)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
      ),
    )
}
