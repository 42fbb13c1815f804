/*
 * Defines a component-tier color as a map from theme to color mode to RGBA. Base uses red 44,
 * green 66, blue 156 in Dark and red 136, green 159, blue 249 in Light, both at alpha 255. Debug
 * keeps red 15, green 240, blue 15 in both modes, at alpha 153 instead of 51.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object StatusColors : Token.Color {

    /**
     * Private tier marker. It is not part of what colors() returns.
     */
    private val tokenSet = Token.Tier.Component

    /**
     * Built anew on every read. Debug alpha 153 of 255 is 0.6, three times the 0.2 that alpha 51
     * would give. Lookups for themes besides Base or Debug return null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 44,
                            green = 66,
                            blue = 156,
                            alpha = 255,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 136,
                            green = 159,
                            blue = 249,
                            alpha = 255,
                        )
                        ),
                )
                ),
            (
                HawkinsTheme.Debug to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 153,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 153,
                        )
                        ),
                )
                ),
        )

    /**
     * Returns the map from the metrics getter, a separate instance on each call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
