/*
 * Defines a Component-tier color token holding an opaque amber under Base, plus the Debug green;
 * SocialPlayerRowPresented returns this object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialPresentActionSheetEnd : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Dark uses the lighter amber (216, 157, 49) and Light a darker one (159, 108, 15); Debug is 60%
   * green in both modes, and there is no Eclipse entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 216, green = 157, blue = 49, alpha = 255),
      ColorMode.Light to Token.Color.Rgba(red = 159, green = 108, blue = 15, alpha = 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
    )
  )
}
