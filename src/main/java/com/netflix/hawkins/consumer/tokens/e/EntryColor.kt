/*
 * Component-tier color token with Base and Debug themes; each theme uses one value for both modes,
 * and Base is a translucent blue.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object EntryColor : Token.Color {
  init {
    // Tier of this token; read but not used further.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
  }

  /**
   * Base alpha 102 is 40% of 255; EntryFlowColor uses the same RGB at alpha 255, and
   * entriesByRelationshipFlowColor returns this object.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 102), ColorMode.Light to
              Token.Color.Rgba(64, 97, 231, 102)),
          HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to
              Token.Color.Rgba(15, 240, 15, 51)),
      )
}
