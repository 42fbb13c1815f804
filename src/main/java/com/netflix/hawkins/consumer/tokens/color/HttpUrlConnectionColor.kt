/*
 * Supplies a fixed color token keyed by theme and then by color mode. It holds a single theme, and
 * colors() exposes the map that is built when the object is first accessed.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Implements [Token.Color] color token of the Foundational tier.
 */
internal object HttpUrlConnectionColor : Token.Color {
  init {
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base has an entry, so a lookup for any other theme gives null. Dark and Light hold the
   * same Rgba(33, 114, 227, 77).
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          33,
          114,
          227,
          77
        ),
        ColorMode.Light to Token.Color.Rgba(
          33,
          114,
          227,
          77
        )
      )
    )

  /**
   * Returns the stored map itself, without copying it.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
