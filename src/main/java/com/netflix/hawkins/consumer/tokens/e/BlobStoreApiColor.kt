/*
 * Supplies a Base-only color table whose Dark and Light entries match, so the mode never changes
 * the color this token yields.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object BlobStoreApiColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Foundational
  }

  /**
   * Lookups for any theme other than Base find no entry, and the map is rebuilt each time colors()
   * runs.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(211, 49, 122, 255), Light to Token.Color.Rgba(211, 49, 122, 255))
    )
}
