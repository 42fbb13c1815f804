/*
 * Defines a component-tier color token whose RGBA values are looked up by theme and then by color
 * mode through colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestResourceLocationType : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Base inverts by mode: white in Dark and black in Light, both at alpha 102 (40%). Debug is
     * green at 153 (60%) in both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
