/*
 * Defines a component-tier contrast token with fully opaque white in dark mode and opaque black in
 * light mode under the base theme. The debug theme uses the shared translucent green.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentContrastFullColor : Token.Color {

    /**
     * This is the alpha-255 end of the contrast tokens, whose alphas run 128 or 153, then 179,
     * then 255.
     */
    private val metrics =
        with(Token.Tier.Component) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
                    ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
                ),
                HawkinsTheme.Debug to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
                    ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
                )
            )
        }

    /**
     * Returns the same prebuilt two-theme map on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
