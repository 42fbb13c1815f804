package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ExclusiveSessionColor : Token.Color {
    /**
     * Base only, so a Debug lookup finds no entry. Both schemes use 28,159,171 at alpha 128, about
     * 50% opacity.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 28,
                g = 159,
                b = 171,
                a = 128
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 28,
                g = 159,
                b = 171,
                a = 128
            )
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
