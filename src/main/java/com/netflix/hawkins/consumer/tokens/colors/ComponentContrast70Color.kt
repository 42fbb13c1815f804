/*
 * Defines a component-tier contrast token: white in dark mode and black in light mode. Both use
 * alpha 179 under the base theme, and the debug theme uses the shared green.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContrast70Color : Token.Color {

    /**
     * Unlike ComponentContrast50Color, both modes use the same alpha here, so only the RGB
     * channels change with the mode.
     */
    private val metrics =
        with(Token.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
                    ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179)
                ),
                HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
                )
            )
        }

    /**
     * Returns the same prebuilt two-theme map on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
