/*
 * Defines a foundational-tier color token with one Base value shared by Dark and Light modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object OnPlayerTransferColor : Token.Color {
  init {
    // Token tier, read but not stored
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 26 out of 255 leaves this red-dominant color mostly transparent in either mode.
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(alpha = 26, blue = 20, green = 9, red = 229),
      ColorMode.Light to Token.Color.Rgba(alpha = 26, blue = 20, green = 9, red = 229)
    ),
  )
}
