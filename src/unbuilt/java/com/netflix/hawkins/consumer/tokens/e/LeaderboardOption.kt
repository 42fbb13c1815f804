package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * leaderboardOptionCompanion() returns this object, so changes here reach it.
 */
@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LeaderboardOption : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Semantic
    }

    /**
     * Base inverts by scheme, with 0x0F in Dark and 0xFA in Light. Debug stays the same for both.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x0F, 0x0F, 0x0F, 0xFF),
            ColorScheme.Light to Token.Color.CompositeMetrics(0xFA, 0xFA, 0xFA, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33),
            ColorScheme.Light to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
