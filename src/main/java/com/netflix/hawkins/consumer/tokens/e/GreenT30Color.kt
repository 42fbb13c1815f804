/*
 * Returns green 10/163/86 at alpha 77, about 30% of 255, for the Base theme in both color modes
 * only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GreenT30Color : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Foundational
  }

  /**
   * Built once when the object initializes and shared by every colors() call.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 77),
      ColorMode.Light to Token.Color.Rgba(10, 163, 86, 77)
    )
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
