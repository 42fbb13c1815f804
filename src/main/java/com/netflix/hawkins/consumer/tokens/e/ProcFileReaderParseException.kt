/*
 * Defines a foundational color token with only a Base theme entry, a translucent value shared by
 * Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProcFileReaderParseException : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Foundational
  }

  /**
   * Alpha 153 is 60 percent of the full 255. A Debug lookup finds no key and returns null.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(218, 117, 22, 153),
        ColorMode.Light to Token.Color.Rgba(218, 117, 22, 153)
      ),
    )
}
