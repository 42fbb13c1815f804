package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Opaque in both modes. Dark is RGB 68,142,244 and Light is the darker 29,99,196.
 */
internal object OnNotifiedColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Component
  }

  override val values = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255u, blue = 244u, green = 142u, red = 68u),
      ColorMode.Light to Token.Color.Rgba(alpha = 255u, blue = 196u, green = 99u, red = 29u)
    ),

    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 153u, blue = 15u, green = 240u, red = 15u),
      ColorMode.Light to Token.Color.Rgba(alpha = 153u, blue = 15u, green = 240u, red = 15u)
    )
  )
}
