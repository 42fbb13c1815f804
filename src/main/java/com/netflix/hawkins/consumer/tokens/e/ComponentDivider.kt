/*
 * Defines the divider color as a private singleton Token.Color. Its colors() maps three themes
 * (Base, Debug and Eclipse) to one RGBA value for dark mode and one for light mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object ComponentDivider : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Component
  }

  /**
   * The expression body builds a fresh nested map on each call. Debug gives the same green value
   * in both modes, and Eclipse shares its light value with Base.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(65, 65, 65, 179),
      ColorMode.Light to Token.Color.Rgba(0, 0, 0, 51)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 77),
      ColorMode.Light to Token.Color.Rgba(0, 0, 0, 51)
    ),
  )
}
