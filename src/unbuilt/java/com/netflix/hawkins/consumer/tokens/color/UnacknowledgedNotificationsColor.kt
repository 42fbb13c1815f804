package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object UnacknowledgedNotificationsColor : Token.Color {
    /**
     * Base is all zeros including alpha, so it is fully transparent in either scheme. Only Debug
     * gives a visible color, green at 153/255 (60%).
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 0,
                g = 0,
                b = 0,
                a = 0
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 0,
                g = 0,
                b = 0,
                a = 0
            )
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 15,
                g = 240,
                b = 15,
                a = 153
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 15,
                g = 240,
                b = 15,
                a = 153
            )
        )
    )

    /**
     * Callers receive the same map instance each time.
     */
    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
