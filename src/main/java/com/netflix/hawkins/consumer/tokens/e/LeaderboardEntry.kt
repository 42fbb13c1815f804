/*
 * Defines a color token as a fixed table of RGBA values per theme and mode: Base is opaque and
 * identical in dark and light, while Debug is translucent at alpha 0x33.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LeaderboardEntry : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Semantic
    }

    /**
     * Lookups go by theme first, then by mode, and any key not listed here yields null from
     * Map.get.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x44, 0x8E, 0xF4, 0xFF),
            ColorMode.Light to Token.Color.Rgba(0x44, 0x8E, 0xF4, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
            ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
