/*
 * Serves one color token from a theme-then-mode table; colors() returns that same stored map on
 * every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AlertPresented : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Component
  }

  /**
   * Entries match AlertActionType's but live in their own object, so editing one table leaves the
   * other unchanged; Eclipse looks up as null.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
      ColorMode.Light to Token.Color.Rgba(193, 17, 25, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    )
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
