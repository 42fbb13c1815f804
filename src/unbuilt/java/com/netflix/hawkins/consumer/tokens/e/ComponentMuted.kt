/*
 * Defines the muted component color as a private singleton Token.Color. Its colors() maps the Base
 * and Debug themes to dark and light RGBA values.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object ComponentMuted : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Component
  }

  /**
   * Base keeps one gray and changes only alpha between modes: 179 in dark mode and 102 in light
   * mode.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
      ColorMode.Light to Token.Color.Rgba(128, 128, 128, 102)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    ),
  )
}
