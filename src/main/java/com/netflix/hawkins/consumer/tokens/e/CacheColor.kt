/*
 * Supplies a color table for the Base and Debug themes, each mapping Dark and Light to a color.
 * colors() rebuilds the nested maps on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object CacheColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Component
  }

  /**
   * Base gives Dark and Light different first three components but keeps the last at 255 in both.
   * Debug repeats one value, ending in 153, for both modes.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(255, 255, 255, 255), Light to Token.Color.Rgba(0, 0, 0, 255)),
      Debug to mapOf(Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153), Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153))
    )
}
