package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Each mode has its own opaque shade: Dark is RGB 105,168,255 and Light is the darker 29,82,157.
 */
internal object ServerEntryColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Component
  }

  override val values = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255u, blue = 255u, green = 168u, red = 105u),
      ColorMode.Light to Token.Color.Rgba(alpha = 255u, blue = 157u, green = 82u, red = 29u)
    ),

    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 153u, blue = 15u, green = 240u, red = 15u),
      ColorMode.Light to Token.Color.Rgba(alpha = 153u, blue = 15u, green = 240u, red = 15u)
    )
  )
}
