/*
 * Supplies a component purple-blue color token. Under Base, colors() gives both modes one opaque
 * purple; under Debug, it gives both modes a green with alpha 51.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PurpleBlue : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Component
    }

    /**
     * The mode does not affect the result in either theme. Base always yields Rgba(92, 50, 191,
     * 255), and Debug always yields Rgba(15, 240, 15, 51).
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(92, 50, 191, 255),
            ColorMode.Light to Token.Color.Rgba(92, 50, 191, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        )
    )
}
