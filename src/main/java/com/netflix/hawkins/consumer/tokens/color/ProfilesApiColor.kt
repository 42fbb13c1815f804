/*
 * Defines a Foundational-tier opaque token that is present only under HawkinsTheme.Base and is the
 * same in both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ProfilesApiColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Without a Debug entry, callers asking for HawkinsTheme.Debug get null from this map.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(108, 30, 65, 255),
      ColorMode.Light to Token.Color.Rgba(108, 30, 65, 255)
    )
  )

}
