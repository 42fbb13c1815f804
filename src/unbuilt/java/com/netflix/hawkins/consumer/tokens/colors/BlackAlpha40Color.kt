package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Black at alpha 102, about 40% opacity (102 / 255 = 0.40). Same in both modes, Base only.
 */
internal object BlackAlpha40Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Foundational
  }

  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 102,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 102,
      ),
    ),
  )
}
