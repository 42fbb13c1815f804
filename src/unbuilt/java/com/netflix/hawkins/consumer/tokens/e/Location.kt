package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object Location : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Foundational
    }

    /**
     * Only Base is defined, and Dark and Light share 0xE5, 0x09, 0x14, 0x33.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0xE5, 0x09, 0x14, 0x33),
            ColorScheme.Light to Token.Color.CompositeMetrics(0xE5, 0x09, 0x14, 0x33)
        )
    )

    /**
     * Returns the map built once at initialization.
     */
    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
