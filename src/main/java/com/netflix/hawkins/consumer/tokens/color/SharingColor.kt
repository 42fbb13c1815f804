/*
 * Supplies one fixed RGBA color, keyed first by theme and then by color mode. Only the Base theme
 * is present, and its Dark and Light entries hold the same value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational color for the base theme, the same in dark and light.
 */
internal object SharingColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Rebuilt on every read. Alpha is 0 for both modes, while red, green and blue stay at 211, 49
     * and 122.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (HawkinsTheme.Base to mapOf(
                (ColorMode.Dark to Token.Color.Rgba(red = 211, green = 49, blue = 122, alpha = 0)),
                (ColorMode.Light to Token.Color.Rgba(red = 211, green = 49, blue = 122, alpha = 0)),
            )),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
