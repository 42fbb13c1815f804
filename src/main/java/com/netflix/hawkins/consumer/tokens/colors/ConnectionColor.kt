/*
 * Defines a color token whose colors() table is read theme first, then ColorMode, and ends in one
 * Rgba value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ConnectionColor : Token.Color {
    init {
        val tier = Token.Tier.Component
    }

    /**
     * Under Base, Dark gets 255 and Light gets 0 in the first three channels, so the two modes
     * invert. Debug uses one value for both modes. Eclipse has no entry.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        )
    )
}
