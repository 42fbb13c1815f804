/*
 * Semantic color token that defines two themes: Base with one opaque color for both modes, and
 * Debug with a translucent green for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object EndCursorColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  /**
   * Looking up Base with either mode gives Rgba(43, 184, 113, 255); Debug gives Rgba(15, 240, 15,
   * 51), which is 20% opaque on a 0–255 alpha scale.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(43, 184, 113, 255), ColorMode.Light to
              Token.Color.Rgba(43, 184, 113, 255)),
          HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to
              Token.Color.Rgba(15, 240, 15, 51)),
      )
}
