/*
 * Supplies a color table covering three themes (Base, Debug and Eclipse), each mapping Dark and
 * Light to a color. colors() rebuilds the nested maps on every call, so callers get a fresh map
 * each time.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object AllSnapshotsColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Component
  }

  /**
   * Only Debug uses one value for both modes. Base differs only in its last component (102 in
   * Dark, 51 in Light), and Eclipse differs in all four components between Dark and Light.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(128, 128, 128, 102), Light to Token.Color.Rgba(128, 128, 128, 51)),
      Debug to mapOf(Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153), Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 153)),
      Eclipse to mapOf(Dark to Token.Color.Rgba(255, 255, 255, 10), Light to Token.Color.Rgba(0, 0, 0, 0))
    )
}
