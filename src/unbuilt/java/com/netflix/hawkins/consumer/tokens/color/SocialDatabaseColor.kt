package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational white at alpha 179 (about 70%). It equals SocialPlayersFlowColor's Dark value, but
 * as a separate literal.
 */
internal object SocialDatabaseColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  override val values = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 179u, blue = 255u, green = 255u, red = 255u),
      ColorMode.Light to Token.Color.Rgba(alpha = 179u, blue = 255u, green = 255u, red = 255u)
    ),
  )
}
