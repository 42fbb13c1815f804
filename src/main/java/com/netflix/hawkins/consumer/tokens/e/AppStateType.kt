/*
 * Serves one component color token from a table covering three themes, which colors() returns
 * unchanged.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AppStateType : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Component
  }

  /**
   * Base and Eclipse share the Light value but differ in Dark; Debug repeats one value in both
   * modes. All entries except the Base and Eclipse Light ones have alpha 51.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 51),
      ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 51),
      ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
    )
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
