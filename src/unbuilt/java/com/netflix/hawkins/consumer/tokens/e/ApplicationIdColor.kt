package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object ApplicationIdColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Foundational
  }

  /**
   * This has the same RGB as ApiKeyColor but alpha 230 of 255, about 90% opaque, in both modes.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(219, 91, 36, 230), Light to Rgba(219, 91, 36, 230)),
    )
}
