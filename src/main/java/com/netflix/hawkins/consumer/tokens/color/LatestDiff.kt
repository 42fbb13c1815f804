/*
 * Singleton color token: colors() gives, per theme, an RGBA value for each color mode; Base
 * differs between dark and light, while Debug repeats one value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LatestDiff : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Component
  }

  /**
   * Expression body, so each call evaluates mapOf again and returns new maps rather than a cached
   * one.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(35, 35, 35, 255),
            ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        )
      )
}
