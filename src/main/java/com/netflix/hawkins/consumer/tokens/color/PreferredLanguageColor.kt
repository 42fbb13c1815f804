/*
 * Declares the preferredLanguage accessor, which resolves to ProfileUpdatedColor, and a
 * Semantic-tier token object. The object's palette is kept in a private map built once when the
 * object initialises.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.preferredLanguage: Token.Color get() = ProfileUpdatedColor

/**
 * Implements [Token.Color] color token of the Semantic tier.
 */
internal object PreferredLanguageColor : Token.Color {
  init {
    val tier = Token.Tier.Semantic
  }

  /**
   * Because this map is created at object initialisation, every colors() call returns this same
   * map instance rather than building a fresh one. Base pairs an opaque Dark grey with opaque
   * Light white. Debug uses alpha 51 in both modes.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          45,
          45,
          45,
          255
        ),
        ColorMode.Light to Token.Color.Rgba(
          255,
          255,
          255,
          255
        )
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          15,
          240,
          15,
          51
        ),
        ColorMode.Light to Token.Color.Rgba(
          15,
          240,
          15,
          51
        )
      )
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
