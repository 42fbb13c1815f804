/*
 * Defines a translucent color token whose colors() maps the Base theme's Dark and Light modes to
 * one Rgba value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Violet : Token.Color {
  /**
   * Both modes share 0x6D, 0x3B, 0xE3 at alpha 0x99, which is 153 of 255, or about 60 percent. No
   * Debug entry is given.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
      HawkinsTheme.Base to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0x6D,
                      green = 0x3B,
                      blue = 0xE3,
                      alpha = 0x99,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0x6D,
                      green = 0x3B,
                      blue = 0xE3,
                      alpha = 0x99,
                  )
          )
  )
}
