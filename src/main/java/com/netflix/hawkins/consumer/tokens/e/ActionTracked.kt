/*
 * Component-tier color token whose theme-to-mode table is built once and returned unchanged by
 * colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ActionTracked : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Component
  }

  /**
   * Base swaps between modes: Dark uses 255 for each of the first three values and Light uses 0,
   * both with 255 as the fourth. Debug shares one value across modes, and themes outside Base and
   * Debug have no entry. ActionFailed's extension returns this object.
   */
  private val diff: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
                  ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = diff
}
