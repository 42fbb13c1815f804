/*
 * Singleton color token tagged Component, returned by flushColorFor. Base differs by mode: Dark is
 * white at alpha 10, about 4% opacity, and Light is mid gray 128/128/128 at alpha 51, which is
 * 20%. Debug uses RGB 15/240/15 at alpha 153 for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FlushPriorityEventColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Component
  }

  /**
   * Fresh maps are built on every call; themes other than Base and Debug get no entry from
   * Map.get.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 10,
        red = 255,
        blue = 255,
        green = 255,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 51,
        red = 128,
        blue = 128,
        green = 128,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 153,
        red = 15,
        blue = 15,
        green = 240,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 153,
        red = 15,
        blue = 15,
        green = 240,
      ),
    ),
  )
}
