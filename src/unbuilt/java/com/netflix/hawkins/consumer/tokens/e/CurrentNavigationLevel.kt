package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined, with one fully opaque color shared by Dark and Light. There is no Debug
 * entry.
 */
internal object CurrentNavigationLevel : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorScheme.Dark to Token.Color.Rgba(red = 153, green = 66, blue = 29, alpha = 255),
          ColorScheme.Light to Token.Color.Rgba(red = 153, green = 66, blue = 29, alpha = 255),
      ),
  )

  override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> get() = colors
}
