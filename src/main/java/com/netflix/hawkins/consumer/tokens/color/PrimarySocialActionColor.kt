/*
 * Defines a Component-tier token that uses the same RGB in both modes at alpha 102, with a Debug
 * palette at alpha 51.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PrimarySocialActionColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
  }

  /**
   * Each call builds a new map. The Dark and Light entries are equal, so switching modes leaves
   * this token unchanged within a theme.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
      ColorMode.Light to Token.Color.Rgba(255, 255, 255, 102)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
    )
  )

}
