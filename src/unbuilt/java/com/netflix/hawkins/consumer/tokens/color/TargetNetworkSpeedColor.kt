package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TargetNetworkSpeedColor : Token.Color {
    /**
     * Base grey 128 differs by scheme only in alpha: 51/255 is 20% in Dark, and 26/255 is about
     * 10% in Light. Debug uses green 15,240,15 at 20%.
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
                a = 26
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
     * Returns the same map, built once when the object is initialised.
     */
    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
