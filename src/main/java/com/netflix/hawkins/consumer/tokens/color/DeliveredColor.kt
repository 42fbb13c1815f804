/*
 * Defines a color token with separate palettes for the Base, Debug and Eclipse themes, each keyed
 * by color mode and returned from one shared map.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeliveredColor : Token.Color {

    /**
     * Base and Eclipse share their Dark value and differ only in the Light alpha (255 versus 230),
     * while Debug uses one value for both modes.
     */
    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
                    ColorMode.Light to Token.Color.Rgba(128, 128, 128, 255),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
                ),
            HawkinsTheme.Eclipse to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
                    ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
