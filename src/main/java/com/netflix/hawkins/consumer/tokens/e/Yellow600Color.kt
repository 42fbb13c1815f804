/*
 * Provides a singleton colour token whose only theme, Base, gives Dark and Light the same colour.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * @see loadSocialDbServiceApi
 */
internal object Yellow600Color : Token.Color {

  init {
    // Tier of this token
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
  }

  /**
   * Builds a new map on every call instead of keeping one. Both modes share an opaque value (alpha
   * 255).
   */
  override fun colors() = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(159, 108, 15, 255),
      ColorMode.Light to Token.Color.Rgba(159, 108, 15, 255)
    )
  )
}
