package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational color token, identical in dark and light mode.
 */
internal object ExceptionOccurred : Token.Color {
  private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
  override fun colors() = values

  init {
    // Tier of this token; not read further.
    val tier = Token.Tier.Foundational
    // Only Base is keyed, so a Debug lookup finds nothing here. Both modes share one fully opaque
    // value with alpha 255.
    values = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(16, 113, 64, 255),
        ColorMode.Light to Token.Color.Rgba(16, 113, 64, 255),
      ),
    )
  }
}
