/*
 * Singleton color token whose colors() pairs each theme with per-mode RGBA values; Base keeps one
 * gray RGB and varies only the alpha between modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LatestDiffAndReset : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * The return type is inferred from the mapOf call, and Debug gives both modes the same value.
   */
  override fun colors() =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51),
                  ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26)),
          HawkinsTheme.Debug to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)))
}
