/*
 * Defines a Component-tier color token whose colors() gives a translucent mid-grey under the Base
 * and Eclipse themes and the Debug green under Debug.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialListBlocksStart : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Base uses mid-grey at alpha 179 (about 70%) in both modes; Eclipse matches it in Dark, but
   * Light raises alpha to 230 (about 90%).
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 179),
      ColorMode.Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 179)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 179),
      ColorMode.Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 230)
    )
  )
}
