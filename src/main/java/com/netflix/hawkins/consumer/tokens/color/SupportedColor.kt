/*
 * Defines a color token for the Base and Debug themes, where each theme uses one value for both
 * Dark and Light modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SupportedColor : Token.Color {

    /**
     * Any theme other than Base or Debug has no entry, so a lookup for it in this map returns
     * null.
     */
    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 77),
                    ColorMode.Light to Token.Color.Rgba(128, 128, 128, 77),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
