/*
 * Supplies a fixed color table for one token, keyed first by theme and then by color mode. Base
 * and Debug are the only themes listed, and colors() is an expression body, so each call builds a
 * new nested map.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object AllEntriesColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Component
  }

  /**
   * Base gives Dark and Light different first three components but the same last one (255). Debug
   * gives both modes identical values.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(255, 255, 255, 255), Light to Token.Color.Rgba(0, 0, 0, 255)),
      Debug to mapOf(Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 51), Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 51))
    )
}
