package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object AllEntriesDiffColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Foundational
  }

  /**
   * Only a Base entry exists, with the same opaque color for Dark and Light, so the mode never
   * changes it.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(0x5C, 0x32, 0xBF, 255), Light to Rgba(0x5C, 0x32, 0xBF, 255))
    )
}
