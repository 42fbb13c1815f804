/*
 * Defines file-private RGBA colors for the Base and Debug themes, with one value for each color
 * mode, and no other file can name the object.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object Container : Token.Color {
    /**
     * In Base the hue changes between modes while staying fully opaque at alpha 255. Debug keeps
     * one partly transparent value for both modes.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 235, green = 57, blue = 66, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 193, green = 17, blue = 25, alpha = 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
            ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
        ),
    )
}
