/*
 * Supplies a color table that lists only the Base theme, so a lookup of any other theme in the map
 * from colors() finds no entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object AllEntriesDiffColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Foundational
  }

  /**
   * Dark and Light hold identical components, so the mode never changes this color.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(0x5C, 0x32, 0xBF, 255), Light to Token.Color.Rgba(0x5C, 0x32, 0xBF, 255))
    )
}
