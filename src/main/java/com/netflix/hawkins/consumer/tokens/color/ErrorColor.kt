/*
 * Defines a color token for the Base and Debug themes, where Base picks a different color per mode
 * and Debug keeps one value for both.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ErrorColor : Token.Color {

    /**
     * Base Dark is white at alpha 102 and Base Light is black at alpha 128, so the two modes
     * differ in both color and alpha.
     */
    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
                    ColorMode.Light to Token.Color.Rgba(0, 0, 0, 128),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
