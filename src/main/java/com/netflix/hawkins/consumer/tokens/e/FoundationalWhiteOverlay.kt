/*
 * Declares a foundational-tier Token.Color singleton holding a barely visible white that
 * rejectInviteColor() hands out. Base is the only theme, with the same value in dark and light
 * modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalWhiteOverlay : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 0x05 is 5 of 255, about 2%, so the white only faintly tints whatever is drawn beneath
   * it. Base is the only theme key.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0xFF, green = 0xFF, blue = 0xFF, alpha = 0x05),
          ColorMode.Light to
            Token.Color.Rgba(red = 0xFF, green = 0xFF, blue = 0xFF, alpha = 0x05),
        ),
    )

  override fun colors() = colors
}
