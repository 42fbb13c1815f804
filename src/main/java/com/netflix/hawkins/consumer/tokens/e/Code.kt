/*
 * Exposes CodeColor as Token.Color.code and defines a separate Code object whose Base-theme colors
 * are given as decimal components, the same in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.code: Token.Color
    get() = CodeColor

internal object Code : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  /**
   * Built once with the object, so colors() returns this same map instance on every call instead
   * of rebuilding it.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 242, green = 118, blue = 174, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 242, green = 118, blue = 174, alpha = 255),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
