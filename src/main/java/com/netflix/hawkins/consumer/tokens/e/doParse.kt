/*
 * Supplies a color token as a fixed table from theme and mode to an RGBA value for Base and Debug,
 * which colors() returns unchanged.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object doParse :
    Token.Color {

    init {
        // Scope of this token; evaluated but not otherwise used
        val scope = Token.Tier.Component
    }

    /**
     * Base is an opaque red that is darker in Light mode (193, 17, 25) than in Dark mode (235, 57,
     * 66); Debug uses one green.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
            ColorMode.Light to Token.Color.Rgba(193, 17, 25, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    override fun colors() :
        Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
