/*
 * Pairs two lookups: ftlTargetColor maps the Token.Color companion to FtlTargetColorToken, and
 * FtlTargetColor answers colors() from a fixed table keyed by theme, then by color mode. Under
 * Base, every channel of both modes is 255. Under Debug, both modes are 15,240,15 at alpha 153.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

fun ftlTargetColor(metric: Token.Color.Companion): Token.Color = FtlTargetColorToken

/**
 * Implements [Token.Color] color token of the Component tier.
 */
internal object FtlTargetColor : Token.Color {
  init {
    val tier = Token.Tier.Component
  }

  /**
   * Built once when the object is first initialized; colors() hands back this same map instance on
   * every call, so all callers share it.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          255,
          255,
          255,
          255
        ),
        ColorMode.Light to Token.Color.Rgba(
          255,
          255,
          255,
          255
        )
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          15,
          240,
          15,
          153
        ),
        ColorMode.Light to Token.Color.Rgba(
          15,
          240,
          15,
          153
        )
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
