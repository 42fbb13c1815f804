/*
 * Serves one color token from a fixed table, keyed by theme and then by color mode, that colors()
 * returns as the same map on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AlertActionType : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Component
  }

  /**
   * Base differs per mode while Debug repeats one value, so both Debug modes resolve alike;
   * colors()[HawkinsTheme.Eclipse] is null.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
      ColorMode.Light to Token.Color.Rgba(193, 17, 25, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    )
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
