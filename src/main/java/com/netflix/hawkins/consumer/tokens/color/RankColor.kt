/*
 * Defines a Semantic-tier token whose Dark and Light RGB differ. It is also reached through the
 * position alias.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RankColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  /**
   * Both Base entries have alpha 255, so only the RGB changes between modes. Debug is translucent
   * at alpha 51 in both modes.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(28, 64, 114, 255),
      ColorMode.Light to Token.Color.Rgba(188, 216, 255, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
    )
  )

}
