/*
 * Supplies a Base-only color table whose Dark and Light entries are identical, so the mode never
 * changes the resulting color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object ApiKeyColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Foundational
  }

  /**
   * No Debug or other theme appears here, so lookups for those themes in the returned map find
   * nothing.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(219, 91, 36, 179), Light to Token.Color.Rgba(219, 91, 36, 179))
    )
}
