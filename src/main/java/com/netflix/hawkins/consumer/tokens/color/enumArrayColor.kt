/*
 * Provides the internal color returned by booleanArray(). It has one opaque value that Dark and
 * Light share under the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object EnumArray : Token.Color {
    /**
     * Base is the only theme key in the returned map.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(red = 247, green = 230, blue = 223, alpha = 255),
            ColorMode.Light to Token.Color.Rgba(red = 247, green = 230, blue = 223, alpha = 255),
        ),
    )
}
