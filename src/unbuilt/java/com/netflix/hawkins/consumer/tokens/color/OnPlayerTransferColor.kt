package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational token with only a Base entry: RGB 229,9,20 at alpha 26 of 255, about 10% opacity.
 */
internal object OnPlayerTransferColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  override val values = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 26u, blue = 20u, green = 9u, red = 229u),
      ColorMode.Light to Token.Color.Rgba(alpha = 26u, blue = 20u, green = 9u, red = 229u)
    ),
  )
}
