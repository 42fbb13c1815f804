/*
 * Singleton color token whose colors() covers three themes, Base, Debug and Eclipse, each with a
 * dark and a light RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LegacyGamerProfileId : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * Base and Eclipse use white channels for Dark and black for Light; Eclipse matches Base except
   * the Light alpha, 128 against 102, and Debug repeats one value for both modes.
   */
  override fun colors() =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                  ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)),
          HawkinsTheme.Debug to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)),
          HawkinsTheme.Eclipse to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                  ColorMode.Light to Token.Color.Rgba(0, 0, 0, 128))
      )
}
