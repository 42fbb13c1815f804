/*
 * Defines the overlay color as a private singleton Token.Color. Its colors() gives dark and light
 * RGBA values for the Base and Debug themes only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object ComponentOverlay : Token.Color {
  init {
    // Token tier of this color; the value itself is not kept
    Token.Tier.Component
  }

  /**
   * In Base, dark mode uses a white value and light mode a black one. A new map is built on every
   * call.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 128),
      ColorMode.Light to Token.Color.Rgba(0, 0, 0, 153)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    ),
  )
}
