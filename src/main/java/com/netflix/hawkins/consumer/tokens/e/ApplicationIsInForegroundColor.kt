/*
 * Supplies a Base-only color table with equal Dark and Light entries. The applicationBuildVersion
 * property returns this object, so both names resolve to these values.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object ApplicationIsInForegroundColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Foundational
  }

  /**
   * Themes other than Base find no entry in this map, and a new map is built per call.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(89, 33, 110, 255), Light to Token.Color.Rgba(89, 33, 110, 255)),
    )
}
