/*
 * Defines a component-tier color as a map from theme to color mode to RGBA. Base sets every
 * channel to 255 in both Dark and Light, so the two modes match. Debug also matches across modes,
 * using red 15, green 240, blue 15 and alpha 51. colors() exposes the map that the metrics getter
 * builds.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object SocialPlayerFlowColors : Token.Color {

    /**
     * Private tier marker that has no effect on the values colors() returns.
     */
    private val tokenSet = Token.Tier.Component

    /**
     * A getter, so each access constructs new nested maps. Debug alpha 51 of 255 works out to 0.2.
     * Themes other than Base and Debug give null on Map.get, and a duplicated key in mapOf keeps
     * only its last pair.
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
                            alpha = 255,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 255,
                            green = 255,
                            blue = 255,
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
     * Delegates to metrics, so every call returns a distinct map instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
