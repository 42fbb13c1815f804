/*
 * Semantic color token whose Base theme gives Dark and Light different opaque colors, while Debug
 * uses one translucent green for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object EntryCountColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  /**
   * Mode decides the Base result: ColorMode.Dark yields Rgba(111, 24, 29, 255) and ColorMode.Light
   * yields Rgba(250, 188, 191, 255); Debug ignores mode.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(111, 24, 29, 255), ColorMode.Light to
              Token.Color.Rgba(250, 188, 191, 255)),
          HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to
              Token.Color.Rgba(15, 240, 15, 51)),
      )
}
