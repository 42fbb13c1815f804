/*
 * Holds a color token whose RGBA value depends on theme and color mode, built once in a run block
 * on Token.Tier.Component; colors() returns that same map.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TranslucentGrayColor : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Component.run {
        // Light is (0, 0, 0, 0) under Base and Eclipse, fully transparent, while Eclipse Dark
        // keeps white at alpha 10.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 10),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
