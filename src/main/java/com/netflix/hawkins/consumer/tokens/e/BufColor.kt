/*
 * Supplies a color table for the Base and Debug themes in which each theme gives Dark and Light
 * identical values, so only the theme decides the color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object BufColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Component
  }

  /**
   * Base ends with 77 in both modes, and Debug ends with 51 in both. Any theme beyond these two
   * has no entry in the returned map.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(128, 128, 128, 77), Light to Token.Color.Rgba(128, 128, 128, 77)),
      Debug to mapOf(Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 51), Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 51))
    )
}
