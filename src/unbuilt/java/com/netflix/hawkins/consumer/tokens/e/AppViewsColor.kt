package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object AppViewsColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Foundational
  }

  /**
   * Only a Base entry exists. It is fully opaque (alpha 255) and does not change between Dark and
   * Light.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(111, 53, 28, 255), Light to Rgba(111, 53, 28, 255))
    )
}
