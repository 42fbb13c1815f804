/*
 * Defines a component-tier color as a map from theme to color mode to RGBA. Base uses the same
 * value in both modes, equal channels of 128 at alpha 77. Debug also matches across modes, with
 * red 15, green 240, blue 15 and alpha 51. stepDescColor returns this object too, so changing it
 * changes both.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object StepNumberColor : Token.Color {

    /**
     * Private tier marker. It has no effect on the values colors() returns.
     */
    private val tokenSet = Token.Tier.Component

    /**
     * A getter, so each access constructs new nested maps. Base alpha 77 of 255 is about 0.3, and
     * Debug alpha 51 is 0.2. Any theme outside Base and Debug gives null on lookup.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 128,
                            green = 128,
                            blue = 128,
                            alpha = 77,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 128,
                            green = 128,
                            blue = 128,
                            alpha = 77,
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
     * Delegates to metrics, so every call returns a fresh map.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
