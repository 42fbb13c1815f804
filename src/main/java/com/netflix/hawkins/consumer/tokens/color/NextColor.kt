/*
 * Provides a color token mapped only for the Base theme, with one shared value for Dark and Light
 * modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NextColor : Token.Color {

    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(218, 117, 22, 77),
                    ColorMode.Light to Token.Color.Rgba(218, 117, 22, 77),
                ),
        )

    /**
     * Returns the same map instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
