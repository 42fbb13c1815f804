/*
 * Defines a Semantic-tier grey colour token with Base and Debug palettes for each colour mode,
 * plus a top-level accessor. colors() builds a new nested map on each call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PostBodyContentTypeColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
      ColorMode.Light to Token.Color.Rgba(128, 128, 128, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
    )
  )

}

/**
 * Returns PostBodyContentTypeColorToken for any companion argument.
 */
fun postBodyContentTypeColor(metric: Token.Color.Companion): Token.Color = PostBodyContentTypeColorToken
