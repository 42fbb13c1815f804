/*
 * Defines a Foundational-tier token with a Base theme only, at alpha 26 in both modes, together
 * with a profileUcidColor function.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProfileUcidColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Uses the same RGB as PresenceAppIdColor, but with alpha 26 instead of 179.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(195, 131, 14, 26),
      ColorMode.Light to Token.Color.Rgba(195, 131, 14, 26)
    )
  )

}

/**
 * Returns ProfileUcidColorToken for any companion argument.
 */
fun profileUcidColor(metric: Token.Color.Companion): Token.Color = ProfileUcidColorToken
