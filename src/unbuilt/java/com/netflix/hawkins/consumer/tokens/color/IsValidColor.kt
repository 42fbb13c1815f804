package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

/**
 * Implements [Token.Color] color token of the Component tier.
 */
internal object IsValidColor : Token.Color {
  init {
    val tier = Token.Tier.Component
  }

  /**
   * Base is opaque white in Dark and opaque black in Light. Debug is green at alpha 153, about 60
   * percent, in both modes.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Rgba(
          255,
          255,
          255,
          255
        ),
        ColorMode.Light to Rgba(
          0,
          0,
          0,
          255
        )
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Rgba(
          15,
          240,
          15,
          153
        ),
        ColorMode.Light to Rgba(
          15,
          240,
          15,
          153
        )
      )
    )

  /**
   * Returns the same map instance on every call.
   */
  override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorMode, Rgba>> = metrics
}
