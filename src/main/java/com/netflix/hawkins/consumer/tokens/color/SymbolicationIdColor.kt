/*
 * Supplies a Token.Color whose colors() returns a fixed theme-to-mode table with only
 * HawkinsTheme.Base. In that entry, Dark and Light both hold 176,56,220 at alpha 102. A lookup for
 * any other theme returns null.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SymbolicationIdColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 176,
                green = 56,
                blue = 220,
                alpha = 102
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 176,
                green = 56,
                blue = 220,
                alpha = 102
            )
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
