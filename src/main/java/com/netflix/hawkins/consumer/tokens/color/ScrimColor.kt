/*
 * Defines the scrim color token as a singleton whose colors() covers the Base, Debug and Eclipse
 * themes. Dark and Light take different values in Base and in Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ScrimColor : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Light is Rgba(0, 0, 0, 0) in both Base and Eclipse. Dark is Rgba(22, 22, 22, 102) in Base
     * and Rgba(0, 0, 0, 51) in Eclipse.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 102),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            ),
            HawkinsTheme.Eclipse to mapOf(
                ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 51),
                ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0),
            )
        )
}
