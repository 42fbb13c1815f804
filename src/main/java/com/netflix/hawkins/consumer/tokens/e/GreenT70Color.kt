package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational color token, identical in dark and light mode.
 */
internal object GreenT70Color : Token.Color {
  private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
  override fun colors() = values

  init {
    // Tier of this token; not read further.
    val tier = Token.Tier.Foundational
    // Only Base is keyed, so no Debug entry exists. Alpha 179 of 255 gives about 70% opacity in
    // both modes.
    values = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 179),
        ColorMode.Light to Token.Color.Rgba(10, 163, 86, 179),
      ),
    )
  }
}
