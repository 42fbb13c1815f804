/*
 * Supplies the component-tier scrim color per theme and mode. Base uses mid gray (128, 128, 128)
 * with alpha 102 in Dark and 179 in Light. Eclipse keeps the Dark value but sets Light to all
 * channels 0, including alpha, which is fully transparent. Debug uses one green for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

internal object ComponentScrim : Token.Color {
    /**
     * The Base rows equal SemanticGray's Base rows, but each object holds its own map, so editing
     * one does not change the other.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Component.run {
        mapOf(
            Base to mapOf(
                Dark to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 102),
                Light to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 179)
            ),
            Debug to mapOf(
                Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
                Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
            ),

            Eclipse to mapOf(
                Dark to Token.Color.Rgba(red = 128, green = 128, blue = 128, alpha = 102),
                Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 0)
            )
        )
    }

    /**
     * Returns the map built at initialization, the same instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
