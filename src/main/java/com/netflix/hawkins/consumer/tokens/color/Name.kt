/*
 * Singleton Foundational-tier color token whose colors() defines only Base, with one value for
 * both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Name : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Foundational
  }

  /**
   * The trailing comma after the Base pair adds no entry, so the map holds one key.
   */
  override fun colors() =
      mapOf(
          HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(249, 146, 151, 255),
              ColorMode.Light to Token.Color.Rgba(249, 146, 151, 255)
          ),
      )
}
