package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object ApiKeyColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Foundational
  }

  /**
   * Only a Base entry exists, and it is identical in both modes. Alpha 179 of 255 makes it about
   * 70% opaque.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(219, 91, 36, 179), Light to Rgba(219, 91, 36, 179))
    )
}
