/*
 * Provides a translucent color token as a theme-then-mode map of RGBA values, built once in a run
 * block on Token.Tier.Component; colors() returns that map unchanged.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SlotStatus : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Component.run {
        // Every entry has alpha below 255: Base uses 128 for Dark and 153 for Light, Eclipse 102
        // for both.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 128),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 153),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
