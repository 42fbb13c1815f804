/*
 * Defines a foundational-tier color token holding one Base-theme entry, the same in Dark and
 * Light, which colors() returns as a fixed map.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ControllerId : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 204 of 255 is 80% opacity; ControllerNbr uses the same red, green and blue at alpha 230.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 64, green = 97, blue = 231, alpha = 204),
          ColorMode.Light to Token.Color.Rgba(red = 64, green = 97, blue = 231, alpha = 204),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
