/*
 * A color token whose init reads Token.Tier.Foundational, with Base as its only theme entry. Base
 * maps dark and light mode to the same opaque brown, 146/85/27 at alpha 255.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object BrownAccent : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Foundational
  }

  /**
   * Built once when the object initializes. Debug and Eclipse have no key here, so lookups for
   * them in the returned map find nothing.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              146,
              85,
              27,
              255,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              146,
              85,
              27,
              255,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
