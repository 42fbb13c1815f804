/*
 * Defines one foundational mid-gray color token with alpha 10, nearly transparent, and the same
 * value in both modes. It has an entry for the base theme only.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GrayAlpha4Color : Token.Color {

    private val metrics =
        with(Token.Tier.Foundational) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 10),
                    ColorMode.Light to Token.Color.Rgba(128, 128, 128, 10)
                )
            )
        }

    /**
     * Returns the same map on every call. Lookups for themes other than HawkinsTheme.Base give
     * null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
