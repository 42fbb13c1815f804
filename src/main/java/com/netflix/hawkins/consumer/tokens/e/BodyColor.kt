/*
 * Supplies a color table for Base and Debug in which each theme gives Dark and Light the same
 * value. The bodyContentType property returns this object, so both names yield these colors.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object BodyColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Component
  }

  /**
   * Base uses 102 as the last component in both modes, and Debug uses 153 in both. A new map is
   * built per call.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(128, 128, 128, 102), Light to Token.Color.Rgba(128, 128, 128, 102)),
      Debug to mapOf(Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153), Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153))
    )
}
