/*
 * Supplies a Token.Color whose colors() returns a fixed theme-to-mode table with only
 * HawkinsTheme.Base. In that entry, Dark and Light both hold 33,114,227 at alpha 204. A lookup for
 * any other theme returns null.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TagColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 33,
                green = 114,
                blue = 227,
                alpha = 204
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 33,
                green = 114,
                blue = 227,
                alpha = 204
            )
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
