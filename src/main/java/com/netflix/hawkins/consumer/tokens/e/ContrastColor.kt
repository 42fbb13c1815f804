/*
 * Holds one color token's RGBA values in a theme-then-mode map, evaluated once inside a run block
 * on Token.Tier.Component and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ContrastColor : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Component.run {
        // Debug gives both modes the same (15, 240, 15, 51), so switching mode changes nothing
        // under that theme.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
                ColorMode.Light to Token.Color.Rgba(22, 22, 22, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(35, 35, 35, 255),
                ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
            ),
        )
    }

    /**
     * Returns the shared map instance, not a copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
