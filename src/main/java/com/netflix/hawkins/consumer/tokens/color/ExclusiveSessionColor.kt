/*
 * Supplies a Token.Color whose colors() returns a fixed theme-to-mode table with only
 * HawkinsTheme.Base. In that entry, Dark and Light both hold 28,159,171 at alpha 128. No other
 * theme is keyed, so a lookup for one returns null.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ExclusiveSessionColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 28,
                green = 159,
                blue = 171,
                alpha = 128
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 28,
                green = 159,
                blue = 171,
                alpha = 128
            )
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
