package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * This is the only token here with an Eclipse theme. Base is opaque black in Dark and white in
 * Light.
 */
internal object PrintAllColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Component
  }

  override val values = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255u, blue = 0u, green = 0u, red = 0u),
      ColorMode.Light to Token.Color.Rgba(alpha = 255u, blue = 255u, green = 255u, red = 255u)
    ),

    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 153u, blue = 15u, green = 240u, red = 15u),
      ColorMode.Light to Token.Color.Rgba(alpha = 153u, blue = 15u, green = 240u, red = 15u)
    ),

    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255u, blue = 255u, green = 255u, red = 255u),
      ColorMode.Light to Token.Color.Rgba(alpha = 255u, blue = 0u, green = 0u, red = 0u)
    )
  )
}
