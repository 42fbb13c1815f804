/*
 * Defines a translucent royal blue token for the Base theme, with the same value in dark and light
 * modes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RoyalBlue70Color : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Alpha 179 of 255 is about 70% opacity; RGB 64, 97, 231 matches RoyalBlue50Color, which uses
     * alpha 128.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 179),
            ColorMode.Light to Token.Color.Rgba(64, 97, 231, 179),
        ),
    )
}
