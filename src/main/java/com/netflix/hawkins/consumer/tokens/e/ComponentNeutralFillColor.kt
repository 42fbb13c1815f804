/*
 * Component-tier fill token held as a singleton. Its colors() builds new theme-to-mode RGBA tables
 * for three themes on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentNeutralFillColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Component
  }

  /**
   * Light stays 255, 255, 255 in both Base and Eclipse, so only Dark differs between them: each
   * channel is 22 in Base against 35 in Eclipse. Debug repeats one value in both modes.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 255),
              ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
        ),
        HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
              ColorMode.Dark to Token.Color.Rgba(35, 35, 35, 255),
              ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
        ),
  )
}
