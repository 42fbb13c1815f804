/*
 * Serves one foundational color token whose theme-then-mode table colors() returns as is.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ApiRequestCached : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is present, with one value for both modes, so colors()[HawkinsTheme.Debug] is null;
   * ApiBase returns this object.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 102),
      ColorMode.Light to Token.Color.Rgba(10, 163, 86, 102)
    )
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
