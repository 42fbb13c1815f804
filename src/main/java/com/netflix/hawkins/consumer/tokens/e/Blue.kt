/*
 * Defines one color token whose colors() maps each HawkinsTheme and ColorMode pair to a single
 * Rgba value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Blue : Token.Color {
  /**
   * Only Base is listed, and its Dark and Light entries match channel for channel, so the result
   * does not depend on the mode. The maps are rebuilt on each call.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
      HawkinsTheme.Base to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0x21,
                      green = 0x72,
                      blue = 0xE3,
                      alpha = 0xFF,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0x21,
                      green = 0x72,
                      blue = 0xE3,
                      alpha = 0xFF,
                  )
          )
  )
}
