/*
 * Provides the internal color returned by json(). It has one opaque value used for both color
 * modes under Base.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object JsonArray : Token.Color {
    /**
     * Dark and Light repeat the same RGBA value, so a mode switch leaves the color unchanged.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 219, green = 91, blue = 36, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 219, green = 91, blue = 36, alpha = 255),
        ),
    )
}
