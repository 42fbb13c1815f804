/*
 * Singleton color token tagged Foundational and returned by accessApiColorFor. Its Base entry
 * gives both modes the same fully opaque RGB 245/225/234.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GetAchievementApiColor : Token.Color {
  init {
    // Tier of this token; referenced only for class initialization.
    Token.Tier.Foundational
  }

  /**
   * Only Base is present, so a Debug lookup finds no entry; new maps are built on each call.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        alpha = 255,
        red = 245,
        blue = 234,
        green = 225,
      ),
      ColorMode.Light to Token.Color.Rgba(
        alpha = 255,
        red = 245,
        blue = 234,
        green = 225,
      ),
    ),
  )
}
