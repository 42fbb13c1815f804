/*
 * Defines a semantic-tier inverse contrast token: translucent black in dark mode and translucent
 * white in light mode under the base theme. The debug theme uses the shared green.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SemanticInverseContrastColor : Token.Color {

    /**
     * The values mirror ComponentContrast50Color with the modes swapped. Dark mode here takes
     * light mode's black at alpha 153, and light mode takes dark mode's white at alpha 128.
     */
    private val metrics =
        with(Token.Tier.Semantic) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 153),
                    ColorMode.Light to Token.Color.Rgba(255, 255, 255, 128)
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
