/*
 * Supplies a Token.Color whose colors() returns one fixed table, keyed first by theme and then by
 * color mode. Only HawkinsTheme.Base has an entry, and its Dark and Light values are identical, so
 * a lookup for any other theme gets null. verifyCardCallbackColor also returns this object, so a
 * change here affects both.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeviceDataCollectionCallbackColor : Token.Color {
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(
                red = 219,
                green = 91,
                blue = 36,
                alpha = 153
            ),
            ColorMode.Light to Token.Color.Rgba(
                red = 219,
                green = 91,
                blue = 36,
                alpha = 153
            )
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return metrics
    }
}
