/*
 * Defines a component-tier contrast color token: translucent white in dark mode and translucent
 * black in light mode under the base theme. The debug theme uses the shared green.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContrast50Color : Token.Color {

    /**
     * The alphas differ by mode: 128 for dark and 153 for light. SemanticInverseContrastColor
     * holds these same two values with the modes swapped.
     */
    private val metrics =
        with(Token.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 128),
                    ColorMode.Light to Token.Color.Rgba(0, 0, 0, 153)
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
