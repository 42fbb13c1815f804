package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LegacyNetflixAccessTokenGet : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Component
    }

    /**
     * Base flips by scheme: Dark is all 0xFF, while Light has 0x0 for the first three. Debug keeps
     * 0x0F, 0xF0, 0x0F, 0x99 for both.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to
            mapOf(
                ColorScheme.Dark to Token.Color.CompositeMetrics(0xFF, 0xFF, 0xFF, 0xFF),
                ColorScheme.Light to Token.Color.CompositeMetrics(0x0, 0x0, 0x0, 0xFF)
            ),
        HawkinsTheme.Debug to
            mapOf(
                ColorScheme.Dark to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x99),
                ColorScheme.Light to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x99)
            )
    )

    /**
     * Same map instance on every call.
     */
    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
