/*
 * Supplies one color token as a two-level map, theme first and color mode second, built once when
 * the object is first touched; colors() returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BlackColor : Token.Color {
    // RGBA values per theme and color mode.
    private val colorsByTheme = Token.Tier.Component.run {
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 255),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255),
            ),
        )
    }

    /**
     * A lookup such as Eclipse then Dark gives (255, 255, 255, 255), the inverse of Base Dark.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colorsByTheme
}
