/*
 * Singleton color token whose colors() maps Base and Debug to per-mode RGBA values, rebuilt on
 * each call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LoggingSchema : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * Base keeps every RGB channel at zero in both modes and differs only in alpha, 179 for Dark and
   * 102 for Light; Debug shares one value.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
              HawkinsTheme.Base to mapOf(
                  ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 179),
                  ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)
              ),
              HawkinsTheme.Debug to mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
              )
          )
}
