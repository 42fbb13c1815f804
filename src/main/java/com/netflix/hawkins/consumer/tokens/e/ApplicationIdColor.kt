/*
 * Supplies a Base-only color table whose Dark and Light entries are the same, so a lookup by
 * either mode gives one color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.Token

internal object ApplicationIdColor : Token.Color {

  init {
    // Category of this token; not read further.
    val category = Token.Tier.Foundational
  }

  /**
   * The comma after the Base pair is a Kotlin trailing comma and adds no entry, so the map still
   * holds one theme.
   */
  override fun colors() =
    mapOf(
      Base to mapOf(Dark to Token.Color.Rgba(219, 91, 36, 230), Light to Token.Color.Rgba(219, 91, 36, 230)),
    )
}
