package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object InterstitialCoordinator : Token.Color {
    init {
        // Token category of this color
        val category = Token.Category.Foundational
    }

    /**
     * Only Base is defined, and Dark and Light share one value, so the scheme never changes this
     * color.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.CompositeMetrics(0xDB, 0x5B, 0x24, 0x4D),
            ColorScheme.Light to Token.Color.CompositeMetrics(0xDB, 0x5B, 0x24, 0x4D)
        )
    )

    /**
     * Returns the map built once at initialization.
     */
    override fun values(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.CompositeMetrics>> =
        colors
}
