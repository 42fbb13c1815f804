/*
 * Defines a semantic-tier color as a map from theme to color mode to RGBA. Base uses equal
 * channels of 22 in Dark and 242 in Light, each at alpha 255. Debug uses one value, red 15, green
 * 240, blue 15 and alpha 51, for both modes. colors() passes through whatever the metrics getter
 * builds.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Semantic color for the base and debug themes
 */
internal object StartCursorColors : Token.Color {

    /**
     * Private tier marker. Unlike the component colors, it is set to Semantic, and it does not
     * alter the colors() output.
     */
    private val tokenSet = Token.Tier.Semantic

    /**
     * Rebuilt on each access. Only Base and Debug are keys, so other themes give null. With mapOf,
     * a repeated theme or mode key silently keeps its last value.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 22,
                            green = 22,
                            blue = 22,
                            alpha = 255,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 242,
                            green = 242,
                            blue = 242,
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
     * Delegates to metrics, so callers receive a new map on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
