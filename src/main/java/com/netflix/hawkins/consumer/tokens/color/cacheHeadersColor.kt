/*
 * Holds file-private RGBA colors for the Base, Debug and Eclipse themes, keyed first by theme and
 * then by color mode. Being private, the object can be named only from inside this file.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object CacheHeaders : Token.Color {
    /**
     * In Base and Eclipse, the Light value has alpha 0, so it is fully transparent whatever its
     * channels hold. Debug gives both modes one value.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 22, green = 22, blue = 22, alpha = 102),
            ColorMode.Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
            ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 51),
            ColorMode.Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 0),
        ),
    )
}
