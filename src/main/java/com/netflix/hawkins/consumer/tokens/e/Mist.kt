/*
 * Defines a translucent color token whose colors() gives the Base theme one Rgba for each of the
 * Dark and Light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Mist : Token.Color {
  /**
   * Both modes use 0xFF on every color channel at alpha 0x99, which is 153 of 255, or about 60
   * percent.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
      HawkinsTheme.Base to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0xFF,
                      green = 0xFF,
                      blue = 0xFF,
                      alpha = 0x99,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0xFF,
                      green = 0xFF,
                      blue = 0xFF,
                      alpha = 0x99,
                  )
          )
  )
}
