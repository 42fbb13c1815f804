/*
 * Returns green 10/163/86 at alpha 26, about 10% of 255, for the Base theme in both color modes.
 * No other theme has an entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GreenT10Color : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Foundational
  }

  /**
   * Built once when the object initializes, so colors() returns this same instance on every call.
   */
  private val getMetric: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 26),
                  ColorMode.Light to Token.Color.Rgba(10, 163, 86, 26),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = getMetric
}
