package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational token with only a Base entry: opaque RGB 229,181,93, the same in Dark and Light.
 */
internal object InternalInitInvalidationTrackerColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  override val values = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 255u, blue = 93u, green = 181u, red = 229u),
      ColorMode.Light to Token.Color.Rgba(alpha = 255u, blue = 93u, green = 181u, red = 229u)
    ),
  )
}
