/*
 * Defines a component-tier color as a map from theme to color mode to RGBA. In Base, the two modes
 * differ in both channels and alpha. Dark is an equal-channel 65 at alpha 255, and Light is
 * all-zero channels at alpha 26. Debug uses the same value, red 15, green 240, blue 15 and alpha
 * 51, in both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object SocialPlayerColors : Token.Color {

    /**
     * Private tier marker. It is never part of the colors() result.
     */
    private val tokenSet = Token.Tier.Component

    /**
     * Built anew on each read. For example, Base Light alpha 26 of 255 is about 0.1, while Debug
     * alpha 51 of 255 is 0.2. Any theme other than Base or Debug gives null on lookup.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 65,
                            green = 65,
                            blue = 65,
                            alpha = 255,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 0,
                            green = 0,
                            blue = 0,
                            alpha = 26,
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
     * Delegates to the metrics getter, so callers always receive freshly constructed nested maps.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
