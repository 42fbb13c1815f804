/*
 * Supplies a Base-only color table in which Dark and Light share one set of four components, so
 * only the theme key matters.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object AppViewsColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Foundational
  }

  /**
   * Any theme other than Base has no entry in this map, and the map is rebuilt on each call.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(111, 53, 28, 255), Light to Token.Color.Rgba(111, 53, 28, 255))
    )
}
