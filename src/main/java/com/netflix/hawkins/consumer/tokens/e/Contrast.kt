/*
 * Defines a color token that, unlike the single-theme tokens next to it, lists both Base and Debug
 * themes. colors() returns a map from theme to a map from mode to Rgba.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Contrast : Token.Color {
  /**
   * In Base, Dark uses 0xFF on every color channel and Light uses 0x00, so the two modes are
   * inverses of each other. Both are at full alpha, 0xFF, which is 255 of 255.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
      HawkinsTheme.Base to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0xFF,
                      green = 0xFF,
                      blue = 0xFF,
                      alpha = 0xFF,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0x00,
                      green = 0x00,
                      blue = 0x00,
                      alpha = 0xFF,
                  )
          ),
      HawkinsTheme.Debug to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0x0F,
                      green = 0xF0,
                      blue = 0x0F,
                      alpha = 0x99,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0x0F,
                      green = 0xF0,
                      blue = 0x0F,
                      alpha = 0x99,
                  )
          )
  )
}
