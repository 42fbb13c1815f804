package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ThemeMode.Dark
import com.netflix.hawkins.consumer.tokens.ThemeMode.Light
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object ApplicationIsInForegroundColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Category.Foundational
  }

  /**
   * Only Base is defined, opaque in both modes. The applicationBuildVersion accessor also returns
   * this object, so edits affect both.
   */
  override val colors =
    mapOf(
      Base to mapOf(Dark to Rgba(89, 33, 110, 255), Light to Rgba(89, 33, 110, 255)),
    )
}
