package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SymbolicationIdColor : Token.Color {
    /**
     * Only Base is defined, so a Debug lookup finds no entry in this map. Alpha 102 is 102/255,
     * 40% opacity, in both schemes.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 176,
                g = 56,
                b = 220,
                a = 102
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 176,
                g = 56,
                b = 220,
                a = 102
            )
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
