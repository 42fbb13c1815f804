/*
 * Component-tier color token with two themes: Base uses the same gray in both modes but a
 * different alpha per mode, and Debug uses one translucent green for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DropdownActionsColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
  }

  /**
   * Base alpha is 51 in Dark and 26 in Light, so on a 0–255 scale Dark is 20% opaque and Light
   * about 10%, with identical RGB 128, 128, 128; Debug keeps alpha 51 in both modes.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51), ColorMode.Light to
              Token.Color.Rgba(128, 128, 128, 26)),
          HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to
              Token.Color.Rgba(15, 240, 15, 51)),
      )
}
