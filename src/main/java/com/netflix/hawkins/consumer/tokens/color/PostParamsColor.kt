/*
 * Defines a Semantic-tier token whose Dark and Light RGB values differ. Its Debug theme paints
 * both modes with one shared RGBA.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PostParamsColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  /**
   * The map is rebuilt on every call, so two results are equal in content but are not the same
   * instance.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(216, 157, 49, 255),
      ColorMode.Light to Token.Color.Rgba(159, 108, 15, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    )
  )

}
