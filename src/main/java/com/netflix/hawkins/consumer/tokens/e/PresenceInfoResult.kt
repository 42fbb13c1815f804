/*
 * Defines a component color token, returned by the presenceInfo extension, with an opaque Base
 * color and a translucent Debug color, each the same in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PresenceInfoResult : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Component
  }

  /**
   * The expression body rebuilds both maps on each call. Debug alpha 153 is 60 percent of the 255
   * used for Base.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 255),
        ColorMode.Light to Token.Color.Rgba(64, 97, 231, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      ),
    )
}
