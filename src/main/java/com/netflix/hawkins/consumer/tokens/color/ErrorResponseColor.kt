/*
 * Defines a color token for the Base and Debug themes, each holding one value shared by Dark and
 * Light modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ErrorResponseColor : Token.Color {

    /**
     * The Debug entry repeats the literal Debug values used in DeliveredColor, so editing one
     * leaves the other unchanged.
     */
    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(229, 9, 20, 255),
                    ColorMode.Light to Token.Color.Rgba(229, 9, 20, 255),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
