/*
 * Supplies a color table for the Base and Debug themes, each mapping Dark and Light to a color.
 * colors() builds the nested maps anew on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object BatteryLevelColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Component
  }

  /**
   * In Base the two modes share the first three components and differ only in the last one (179 in
   * Dark, 255 in Light). Debug uses one identical value for both modes.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(128, 128, 128, 179), Light to Token.Color.Rgba(128, 128, 128, 255)),
      Debug to mapOf(Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153), Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153))
    )
}
