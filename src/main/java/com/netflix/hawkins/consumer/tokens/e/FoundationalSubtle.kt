package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object FoundationalSubtle : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Foundational
  }

  /**
   * Base theme only; both modes share alpha 10 of 255, about 4%, twice FoundationalAccent's alpha.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(211, 49, 122, 10),
      ColorMode.Light to Token.Color.Rgba(211, 49, 122, 10)
    ),
  )
}
