package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LeaderboardsApi : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Semantic
    }

    /**
     * Base varies by scheme, with Dark 0x11, 0x54, 0x32 against Light 0xB2, 0xED, 0xCF. Debug uses
     * one value for both.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x11, 0x54, 0x32, 0xFF),
            ColorScheme.Light to Token.Color.CompositeMetrics(0xB2, 0xED, 0xCF, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33),
            ColorScheme.Light to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    /**
     * Returns the one map built at initialization.
     */
    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
