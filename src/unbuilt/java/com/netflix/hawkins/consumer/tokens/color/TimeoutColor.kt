package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TimeoutColor : Token.Color {
    /**
     * Base is opaque (alpha 255) and inverts by scheme: black 0,0,0 in Dark, white 255,255,255 in
     * Light. Debug is green 15,240,15 at 153/255, 60% opacity, in both schemes.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(
                r = 0,
                g = 0,
                b = 0,
                a = 255
            ),
            ColorScheme.Light to Token.Color.Rgba(
                r = 255,
                g = 255,
                b = 255,
                a = 255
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

    override fun valuesByTheme(): Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> {
        return metrics
    }
}
