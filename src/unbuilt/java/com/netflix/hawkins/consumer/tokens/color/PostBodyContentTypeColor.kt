package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PostBodyContentTypeColor : Token.Color {

  init {
    // Tier this colour token belongs to.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Semantic
  }

  /**
   * Dark uses alpha 179 (about 70%), while Light is fully opaque at 255. Debug maps both schemes
   * to one green at alpha 153, about 60%.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(128, 128, 128, 179),
      ColorScheme.Light to Token.Color.Rgba(128, 128, 128, 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 153),
      ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 153)
    )
  )

}
