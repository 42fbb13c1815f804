/*
 * Defines a semantic-tier color as a private singleton Token.Color. Its colors() covers the Base
 * and Debug themes, with one RGBA value for each color mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object SemanticError : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Semantic
  }

  /**
   * Every value here matches SemanticHeader exactly, so the two tokens look the same in each theme
   * and mode they cover.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(68, 142, 244, 255),
      ColorMode.Light to Token.Color.Rgba(29, 99, 196, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    ),
  )
}
