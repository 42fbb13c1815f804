/*
 * Defines a component-tier color as a map from theme to color mode to RGBA. Base keeps channels at
 * 255 in both modes but varies alpha, 102 in Dark and 179 in Light. Debug uses one value, red 15,
 * green 240, blue 15 and alpha 51, for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object SocialPlayersColor : Token.Color {

    /**
     * Private tier marker. It is not included in the colors() result.
     */
    private val tokenSet = Token.Tier.Component

    /**
     * Rebuilt on each access. Base alpha 102 of 255 is 0.4 and 179 is about 0.7, so Light is the
     * more opaque mode. Lookups for themes other than Base or Debug return null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 255,
                            green = 255,
                            blue = 255,
                            alpha = 102,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 255,
                            green = 255,
                            blue = 255,
                            alpha = 179,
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
                            alpha = 51,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 15,
                            green = 240,
                            blue = 15,
                            alpha = 51,
                        )
                        ),
                )
                ),
        )

    /**
     * Hands out the map built by the metrics getter, a new instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
