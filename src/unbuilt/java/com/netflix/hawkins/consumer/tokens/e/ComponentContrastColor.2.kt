package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContrastColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Component
  }

  /**
   * Opaque white on dark and black on light. Debug green here has alpha 153, 60%, above the 51 of
   * the translucent tokens.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
              ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
  )
}
