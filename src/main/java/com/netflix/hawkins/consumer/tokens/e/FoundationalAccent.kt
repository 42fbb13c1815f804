package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object FoundationalAccent : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Foundational
  }

  /**
   * Base theme only; Dark and Light share one color at alpha 5 of 255, about 2% opacity.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(211, 49, 122, 5),
      ColorMode.Light to Token.Color.Rgba(211, 49, 122, 5)
    ),
  )
}
