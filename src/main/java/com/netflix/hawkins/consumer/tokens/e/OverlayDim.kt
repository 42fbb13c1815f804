/*
 * Defines a translucent color token with entries for both the Base and Debug themes, each split by
 * ColorMode. colors() builds the whole nested map on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object OverlayDim : Token.Color {
  /**
   * In Base, Dark uses 0xFF channels and Light uses 0x00, so the two modes are inverted. Both use
   * alpha 0x66, which is 102 of 255, or 40 percent.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
      HawkinsTheme.Base to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0xFF,
                      green = 0xFF,
                      blue = 0xFF,
                      alpha = 0x66,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0x00,
                      green = 0x00,
                      blue = 0x00,
                      alpha = 0x66,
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
