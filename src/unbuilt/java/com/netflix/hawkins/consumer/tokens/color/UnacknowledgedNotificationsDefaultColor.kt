package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object UnacknowledgedNotificationsDefaultColor : Token.Color {
    /**
     * Base grey 128 is at alpha 77, about 30% (77/255 ≈ 0.30), in both schemes. Debug is green at
     * 51/255, 20%.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 128,
                g = 128,
                b = 128,
                a = 77
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 128,
                g = 128,
                b = 128,
                a = 77
            )
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 15,
                g = 240,
                b = 15,
                a = 51
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 15,
                g = 240,
                b = 15,
                a = 51
            )
        )
    )

    /**
     * The map is built once when the object loads, and every call returns that same instance.
     */
    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
