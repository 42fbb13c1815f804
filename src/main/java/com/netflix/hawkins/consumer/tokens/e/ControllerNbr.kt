/*
 * Defines a foundational-tier color token with one Base-theme entry, the same in both modes,
 * handed out by colors() and reached through controllerName().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ControllerNbr : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 230 of 255 is about 90% opacity; there is no Debug entry.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 64, green = 97, blue = 231, alpha = 230),
          ColorMode.Light to Token.Color.Rgba(red = 64, green = 97, blue = 231, alpha = 230),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
