package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object JsonArrayRequest : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Component
    }

    /**
     * Dark and Light are identical within each theme, so only the theme picks the color. Debug
     * swaps in 0x0F, 0xF0, 0x0F.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x80, 0x80, 0x80, 0x4D),
            ColorScheme.Light to Token.Color.CompositeMetrics(0x80, 0x80, 0x80, 0x4D)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33),
            ColorScheme.Light to Token.Color.CompositeMetrics(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    /**
     * Same map instance on every call.
     */
    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
