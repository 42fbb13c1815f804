/*
 * Defines a file-private color with Base and Debug entries, each giving the same RGBA value to
 * both color modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object JsonSerializer : Token.Color {
    /**
     * Base is fully opaque at alpha 255, whereas Debug uses one partly transparent value at alpha
     * 153 for Dark and Light.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 229, green = 9, blue = 20, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 229, green = 9, blue = 20, alpha = 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
            ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
        ),
    )
}
