/*
 * Supplies a Token.Color whose colors() returns a fixed table keyed by theme, then by color mode.
 * Under Base, all four channels are 0 in both modes. Under Debug, both modes are 15,240,15 at
 * alpha 153, the same Debug value that TimeoutColor and TrafficStatsTagColor use.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object UnacknowledgedNotificationsColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 0,
                green = 0,
                blue = 0,
                alpha = 0
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 0,
                green = 0,
                blue = 0,
                alpha = 0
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
     * Returns the map built once at initialization, so every call yields the same instance; an
     * unkeyed theme or mode looks up as null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
