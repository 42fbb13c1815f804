/*
 * Supplies a Token.Color whose colors() returns a fixed table keyed by theme, then by color mode.
 * Under Base, both modes are grey 128,128,128 at alpha 77. Under Debug, both modes are 15,240,15
 * at alpha 51, matching the Debug entry of TargetNetworkSpeedColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object UnacknowledgedNotificationsDefaultColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 128,
                green = 128,
                blue = 128,
                alpha = 77
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 128,
                green = 128,
                blue = 128,
                alpha = 77
            )
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 15,
                green = 240,
                blue = 15,
                alpha = 51
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 15,
                green = 240,
                blue = 15,
                alpha = 51
            )
        )
    )

    /**
     * Returns the map built once at initialization, so every call yields the same instance; a
     * lookup for a theme or mode it lacks returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
