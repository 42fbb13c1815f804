package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Every channel is zero, so this draws nothing in either mode.
 */
internal object TransparentColor : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only the Base theme has an entry.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 0,
      ),
      ColorMode.Light to Token.Color.Rgba(
        r = 0,
        g = 0,
        b = 0,
        a = 0,
      ),
    ),
  )
}
