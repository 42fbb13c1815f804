package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TrafficStatsTagColor : Token.Color {
    /**
     * Base grey 128 is fainter in Dark, at alpha 51/255 (20%), than in Light, at 102/255 (40%).
     * Debug is green at 60% in both schemes.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 128,
                g = 128,
                b = 128,
                a = 51
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 128,
                g = 128,
                b = 128,
                a = 102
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
     * Each call returns the map built once at object initialisation.
     */
    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
