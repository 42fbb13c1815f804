/*
 * Serves one semantic color token from a fixed theme-then-mode table that colors() returns
 * unchanged.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AppView : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Semantic
  }

  /**
   * Base flips its channels between modes but keeps alpha 179 in both; Debug repeats one value
   * across modes, and Eclipse looks up as null.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 179),
      ColorMode.Light to Token.Color.Rgba(255, 255, 255, 179)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    )
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
