/*
 * Supplies a color token as a theme-then-mode RGBA map, built once with Token.Tier.Component as
 * the run receiver and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialApi : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Component.run {
        // No entry is opaque: Light is (0, 0, 0, 26) under both Base and Eclipse, and Eclipse Dark
        // is a gray at alpha 26.
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(65, 65, 65, 102),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 26),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 26),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 26),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
