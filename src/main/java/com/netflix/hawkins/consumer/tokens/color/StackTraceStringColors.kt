/*
 * Defines a component-tier color as a map from theme to color mode to RGBA. Base inverts across
 * modes: Dark sets every channel to 255, and Light sets red, green and blue to 0, both at alpha
 * 255. Debug uses the same value in both modes: red 15, green 240, blue 15 and alpha 51.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object StackTraceStringColors : Token.Color {

    /**
     * Private tier marker. It does not take part in colors().
     */
    private val tokenSet = Token.Tier.Component

    /**
     * A getter, so every read builds new nested maps. Debug alpha 51 of 255 is 0.2. A theme
     * missing from the keys, meaning anything besides Base or Debug, yields null.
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
                            red = 0,
                            green = 0,
                            blue = 0,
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
     * Returns the freshly built metrics map, so each call gets its own instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
