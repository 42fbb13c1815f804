/*
 * Supplies one color token as a fixed table from theme and color mode to an RGBA value, covering
 * the Base, Debug and Eclipse themes; colors() returns the table as built.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object createSessionCanceledEvent :
    Token.Color {

    init {
        // Scope of this token; evaluated but not otherwise used
        val scope = Token.Tier.Component
    }

    /**
     * Gray 128, 128, 128 is used everywhere but Debug; Eclipse Light raises alpha from 179 to 230,
     * the only entry where the two modes differ.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 179),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230),
        ),
    )

    override fun colors() :
        Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
