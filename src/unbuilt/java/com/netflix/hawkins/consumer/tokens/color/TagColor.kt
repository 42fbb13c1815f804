package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TagColor : Token.Color {
    /**
     * Only Base is defined. Dark and Light match, so the scheme never changes this color. Alpha
     * 204/255 gives 80% opacity.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 33,
                g = 114,
                b = 227,
                a = 204
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 33,
                g = 114,
                b = 227,
                a = 204
            )
        )
    )

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
