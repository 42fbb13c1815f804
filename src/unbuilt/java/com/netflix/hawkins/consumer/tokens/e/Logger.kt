package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object Logger : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Foundational
    }

    /**
     * Only Base exists, and both schemes share 0x1C, 0x9F, 0xAB with a last component of 0x00.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x1C, 0x9F, 0xAB, 0x00),
            ColorScheme.Light to Token.Color.CompositeMetrics(0x1C, 0x9F, 0xAB, 0x00)
        )
    )

    /**
     * Returns the map built once at initialization.
     */
    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
