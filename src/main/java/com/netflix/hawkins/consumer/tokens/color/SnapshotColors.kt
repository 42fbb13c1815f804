/*
 * Defines a component-tier color as a two-level map from theme to color mode to RGBA value. Base
 * uses equal channels of 35 in Dark and 229 in Light, both at alpha 255. Debug uses one value, red
 * 15, green 240, blue 15 and alpha 51, for both modes. colors() hands back whatever the metrics
 * getter builds.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color for the base and debug themes
 */
internal object SnapshotColors : Token.Color {

    /**
     * Tier marker for this color. It is private, so it plays no part in what colors() returns.
     */
    private val tokenSet = Token.Tier.Component

    /**
     * A getter rather than a stored map, so each access builds new nested maps. Only Base and
     * Debug are keys, so Map.get for any other theme returns null. With mapOf, a repeated key
     * keeps only its last entry.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 35,
                            green = 35,
                            blue = 35,
                            alpha = 255,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 229,
                            green = 229,
                            blue = 229,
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

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
