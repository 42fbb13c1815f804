/*
 * Supplies a Token.Color whose colors() returns a fixed theme-to-mode table that holds only
 * HawkinsTheme.Base. Dark and Light share channels 219,91,36 at alpha 128.
 * DeviceDataCollectionCallbackColor uses the same channels at alpha 153. A lookup for any other
 * theme gets null.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeviceDataCollectionFallbackColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 219,
                green = 91,
                blue = 36,
                alpha = 128
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 219,
                green = 91,
                blue = 36,
                alpha = 128
            )
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
