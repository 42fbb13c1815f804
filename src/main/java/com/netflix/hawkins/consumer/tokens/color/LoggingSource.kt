/*
 * Singleton color token whose colors() maps the Base and Debug themes to per-mode RGBA values.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LoggingSource : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * Base holds one gray RGB with alpha 102 in Dark and 179 in Light, the reverse of LoggingSchema;
   * Debug shares one value across modes.
   */
  override fun colors() =
      mapOf(
              HawkinsTheme.Base to mapOf(
                  ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
                  ColorMode.Light to Token.Color.Rgba(128, 128, 128, 179)
              ),
              HawkinsTheme.Debug to mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
              ))
}
