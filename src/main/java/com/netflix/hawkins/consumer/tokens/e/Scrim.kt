/*
 * Defines a translucent color token with Base and Debug themes, each keyed by ColorMode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Scrim : Token.Color {
  /**
   * In Base, Dark uses 0x00 channels and Light uses 0xFF, which is the reverse of OverlayDim. Both
   * use alpha 0x4D, which is 77 of 255, or about 30 percent.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
      HawkinsTheme.Base to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0x00,
                      green = 0x00,
                      blue = 0x00,
                      alpha = 0x4D,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0xFF,
                      green = 0xFF,
                      blue = 0xFF,
                      alpha = 0x4D,
                  )
          ),
      HawkinsTheme.Debug to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0x0F,
                      green = 0xF0,
                      blue = 0x0F,
                      alpha = 0x33,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0x0F,
                      green = 0xF0,
                      blue = 0x0F,
                      alpha = 0x33,
                  )
          )
  )
}
