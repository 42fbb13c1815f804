/*
 * Defines a color token that is opaque white in dark mode and opaque black in light mode under
 * Base, while Debug uses one translucent value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LegacyNetflixAccessTokenGet : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Component
    }

    /**
     * The Debug alpha 0x99 is 153 of 255, about 60% opacity, which is higher than the 0x33 Debug
     * alpha in LeaderboardEntry and LeaderboardsApi.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to
            mapOf(
                ColorMode.Dark to Token.Color.Rgba(0xFF, 0xFF, 0xFF, 0xFF),
                ColorMode.Light to Token.Color.Rgba(0x0, 0x0, 0x0, 0xFF)
            ),
        HawkinsTheme.Debug to
            mapOf(
                ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x99),
                ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x99)
            )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
