/*
 * Supplies the color behind the attribute() token, with one RGBA value for each color mode under
 * the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Attachment : Token.Color {
    /**
     * Dark and Light repeat the same RGBA value, so switching color mode leaves this color
     * unchanged.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 176, green = 56, blue = 220, alpha = 77),
            ColorMode.Light to Token.Color.Rgba(red = 176, green = 56, blue = 220, alpha = 77),
        ),
    )
}
