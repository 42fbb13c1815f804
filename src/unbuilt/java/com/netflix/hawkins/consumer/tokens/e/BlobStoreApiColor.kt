package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object BlobStoreApiColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Foundational
  }

  /**
   * Only a Base entry exists. It is opaque and the same in Dark and Light, so the mode never
   * changes it.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(211, 49, 122, 255), Light to Rgba(211, 49, 122, 255))
    )
}
