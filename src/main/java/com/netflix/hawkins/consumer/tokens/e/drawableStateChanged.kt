/*
 * Supplies a color token as a fixed RGBA table from theme and color mode, with Base and Debug
 * entries, returned as-is by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object drawableStateChanged :
    Token.Color {

    init {
        // Scope of this token; evaluated but not otherwise used
        val scope = Token.Tier.Component
    }

    /**
     * Base uses white in Dark and black in Light, both at alpha 102; Debug uses green at alpha 153
     * in both modes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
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
