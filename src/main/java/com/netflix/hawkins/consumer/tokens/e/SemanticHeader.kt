/*
 * Defines the header color as a private semantic-tier singleton Token.Color. Its colors() covers
 * only the Base and Debug themes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object SemanticHeader : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Semantic
  }

  /**
   * Base uses a lighter RGB in dark mode (68, 142, 244) than in light mode (29, 99, 196), with
   * alpha 255 in both.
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
