package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object BatteryLevelColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Component
  }

  /**
   * Base grey is opaque on Light but alpha 179, about 70%, on Dark. Debug green is alpha 153 (60%)
   * in both modes.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(128, 128, 128, 179), Light to Rgba(128, 128, 128, 255)),
      Debug to mapOf(Dark to Rgba(0x0F, 0xF0, 0x0F, 153), Light to Rgba(0x0F, 0xF0, 0x0F, 153))
    )
}
