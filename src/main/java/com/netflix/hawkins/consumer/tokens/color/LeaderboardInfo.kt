/*
 * Singleton color token whose colors() maps the Base and Debug themes to per-mode RGBA values, and
 * each call builds new maps.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LeaderboardInfo : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Semantic
  }

  /**
   * Base picks a different RGB per mode, with lower channel values for Dark and higher ones for
   * Light; Debug uses one value for both.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(97, 71, 23, 255),
                  ColorMode.Light to Token.Color.Rgba(247, 224, 181, 255)
              ),
          HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
          )
      )
}
