package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object AllEntriesColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Component
  }

  /**
   * Base flips by mode, white on Dark and black on Light. Debug uses one translucent green, alpha
   * 51 of 255 (20%), in both modes.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(255, 255, 255, 255), Light to Rgba(0, 0, 0, 255)),
      Debug to mapOf(Dark to Rgba(0x0F, 0xF0, 0x0F, 51), Light to Rgba(0x0F, 0xF0, 0x0F, 51))
    )
}
