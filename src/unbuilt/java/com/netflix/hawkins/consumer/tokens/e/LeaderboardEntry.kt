package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LeaderboardEntry : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Semantic
    }

    /**
     * The Base value holds for both schemes. Debug replaces it with 0x0F, 0xF0, 0x0F, 0x33 for
     * both.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x44, 0x8E, 0xF4, 0xFF),
            ColorScheme.Light to Token.Color.CompositeMetrics(0x44, 0x8E, 0xF4, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33),
            ColorScheme.Light to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    /**
     * Built once when the object initializes, and every call returns that map.
     */
    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
