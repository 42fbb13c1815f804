/*
 * Gives this token's RGBA value for Base and Debug in each color mode, naming each channel
 * argument, and builds a new map on every colors() call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InputPhoneNumberForegroundDescriptionColor : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Base is white at alpha 179 in Dark and black at alpha 179 in Light, so the channels flip with
   * the mode while opacity stays about 70% of 255.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 179),
      ColorMode.Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 179)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
    )
  )
}
