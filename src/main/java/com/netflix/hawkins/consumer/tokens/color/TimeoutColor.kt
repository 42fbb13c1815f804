/*
 * Supplies a Token.Color whose colors() returns a fixed table keyed by theme, then by color mode.
 * Under Base, the two modes are inverted: Dark is 0,0,0 and Light is 255,255,255, both at alpha
 * 255. Under Debug, both modes are 15,240,15 at alpha 153.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TimeoutColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 0,
                green = 0,
                blue = 0,
                alpha = 255
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 255,
                green = 255,
                blue = 255,
                alpha = 255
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
     * Hands out the map built at initialization rather than a new one per call; only under Base do
     * the values depend on the mode.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
