/*
 * Defines a color token whose Base theme uses a dark RGBA value in dark mode and a lighter one in
 * light mode, while Debug uses one translucent value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LeaderboardsApi : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Semantic
    }

    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x11, 0x54, 0x32, 0xFF),
            ColorMode.Light to Token.Color.Rgba(0xB2, 0xED, 0xCF, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
            ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    /**
     * Returns the same map instance built when the object initializes, and callers pick the theme
     * first, then the mode.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
