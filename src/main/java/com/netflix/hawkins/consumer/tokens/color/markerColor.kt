/*
 * Defines file-private RGBA colors for the Base and Debug themes, keyed first by theme and then by
 * color mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Marker : Token.Color {
    /**
     * Base switches from white for Dark to black for Light at the same alpha 102, so the mode
     * changes the color but not its opacity. Debug uses one value for both modes.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 102),
            ColorMode.Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
            ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
        ),
    )
}
