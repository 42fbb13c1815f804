/*
 * Provides a single-theme color token: only Base is mapped, and Dark and Light resolve to the same
 * value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiscreteEventColor : Token.Color {

    /**
     * A lookup for any theme other than Base finds no entry in this map and returns null.
     */
    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(251, 182, 152, 255),
                    ColorMode.Light to Token.Color.Rgba(251, 182, 152, 255),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
