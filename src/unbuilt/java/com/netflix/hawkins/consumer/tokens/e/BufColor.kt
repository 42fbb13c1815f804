package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object BufColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Component
  }

  /**
   * Grey is alpha 77, about 30%, in both modes. Debug green is alpha 51, about 20%, in both modes.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(128, 128, 128, 77), Light to Rgba(128, 128, 128, 77)),
      Debug to mapOf(Dark to Rgba(0x0F, 0xF0, 0x0F, 51), Light to Rgba(0x0F, 0xF0, 0x0F, 51))
    )
}
