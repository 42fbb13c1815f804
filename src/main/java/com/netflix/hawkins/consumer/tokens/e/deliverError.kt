/*
 * Supplies a color token as a fixed table from theme and mode to an RGBA value, with Base and
 * Debug entries only, returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object deliverError :
    Token.Color {

    init {
        // Scope of this token; evaluated but not otherwise used
        val scope = Token.Tier.Component
    }

    /**
     * Base uses alpha 77, with black in Dark and white in Light; Debug uses green at alpha 51 in
     * both modes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 77),
            ColorMode.Light to Token.Color.Rgba(255, 255, 255, 77),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
    )

    override fun colors() :
        Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
