package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object FoundationalPink : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Foundational
  }

  /**
   * Base theme only; one fully opaque color, alpha 255, serves both Dark and Light modes.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(246, 197, 219, 255),
      ColorMode.Light to Token.Color.Rgba(246, 197, 219, 255)
    ),
  )
}
