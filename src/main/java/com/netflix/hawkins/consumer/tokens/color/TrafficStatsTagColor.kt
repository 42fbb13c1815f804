/*
 * Supplies a Token.Color whose colors() returns a fixed table keyed by theme, then by color mode.
 * Under Base, both modes use grey 128,128,128, with alpha 51 for Dark and 102 for Light. Under
 * Debug, both modes are 15,240,15 at alpha 153.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TrafficStatsTagColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 128,
                green = 128,
                blue = 128,
                alpha = 51
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 128,
                green = 128,
                blue = 128,
                alpha = 102
            )
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 15,
                green = 240,
                blue = 15,
                alpha = 153
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 15,
                green = 240,
                blue = 15,
                alpha = 153
            )
        )
    )

    /**
     * Returns the stored map itself, so every call sees the same instance; a theme or mode absent
     * from it looks up as null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
