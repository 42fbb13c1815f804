/*
 * Defines the surface color token as a singleton. It maps the Base and Debug themes to an Rgba
 * value for each color mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SurfaceColor : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * In Base, Dark gives Rgba(35, 35, 35, 255) and Light gives opaque white. Eclipse has no key,
     * so get returns null for it.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(35, 35, 35, 255),
                ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255),
            ),
            HawkinsTheme.Debug to mapOf(
                ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
            )
        )
}
