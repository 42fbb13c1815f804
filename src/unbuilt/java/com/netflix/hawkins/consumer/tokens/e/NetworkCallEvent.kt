package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base has an entry. Both modes use 0xf2, 242 of 255 per channel, fully opaque, so mode never
 * changes it.
 */
internal object NetworkCallEvent : Token.Color {
  private val category = Token.Category.Foundational

  override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.CompositeMetrics>> {
    return colors
  }

  /** Red, green, blue and alpha per theme and color mode. */
  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.CompositeMetrics(0xf2, 0xf2, 0xf2, 0xff),
      ColorMode.Light to Token.Color.CompositeMetrics(0xf2, 0xf2, 0xf2, 0xff)
    )
  )
}
