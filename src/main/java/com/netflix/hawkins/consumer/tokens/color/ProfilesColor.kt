/*
 * Defines a Semantic-tier translucent grey token over one RGB value, with alpha 51 in Dark and
 * alpha 26 in Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProfilesColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  /**
   * Debug uses one RGBA at alpha 51 for both modes, the same value as the Debug entries in
   * PrimarySocialActionColor and RankColor.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51),
      ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
    )
  )

}
