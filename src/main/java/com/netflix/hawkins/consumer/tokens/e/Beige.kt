/*
 * Defines one color token whose colors() returns a nested map, keyed first by HawkinsTheme and
 * then by ColorMode, with one Rgba value for each pair.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Beige : Token.Color {
  /**
   * Only the Base theme has an entry, and Dark and Light carry identical channels, so switching
   * mode leaves this color unchanged. Each call builds fresh maps.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
      HawkinsTheme.Base to
          mapOf(
              ColorMode.Dark to
                  Token.Color.Rgba(
                      red = 0xF7,
                      green = 0xE0,
                      blue = 0xB5,
                      alpha = 0xFF,
                  ),
              ColorMode.Light to
                  Token.Color.Rgba(
                      red = 0xF7,
                      green = 0xE0,
                      blue = 0xB5,
                      alpha = 0xFF,
                  )
          )
  )
}
