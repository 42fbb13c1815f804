/*
 * Defines file-private RGBA colors for the Base and Debug themes, keyed first by theme and then by
 * color mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Headers : Token.Color {
    /**
     * In Base, the Light value differs in hue and is partly transparent at alpha 179, while Dark
     * stays opaque at 255.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 153, green = 22, blue = 29, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 229, green = 9, blue = 20, alpha = 179),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
            ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
        ),
    )
}
