/*
 * Defines a color token for the Base theme only; Token.Color.unhandledError returns this object.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SuccessColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light share one value. RequestStartedColor repeats its first three channels with a
     * fourth channel of 102 instead of 255.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(33, 114, 227, 255),
            ColorMode.Light to Token.Color.Rgba(33, 114, 227, 255)
        )
    )
}
