/*
 * Component-tier color token with Base and Debug themes, each giving the same value in both modes;
 * entryByHandleFlowColor returns this object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object EntryFlowColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
  }

  /**
   * Base is Rgba(64, 97, 231, 255), the EntryColor RGB at full alpha 255 instead of 102; Debug is
   * Rgba(15, 240, 15, 51), 20% opaque.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 255), ColorMode.Light to
              Token.Color.Rgba(64, 97, 231, 255)),
          HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to
              Token.Color.Rgba(15, 240, 15, 51)),
      )
}
