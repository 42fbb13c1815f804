/*
 * Defines one foundational blue color token with alpha 51 and identical dark and light values
 * under the base theme only. Its alpha is twice the 26 used by BlueAlpha10Color.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BlueAlpha20Color : Token.Color {

    private val metrics =
        with(Token.Tier.Foundational) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(33, 114, 227, 51),
                    ColorMode.Light to Token.Color.Rgba(33, 114, 227, 51)
                )
            )
        }

    /**
     * Returns the same prebuilt map each call. The map has no Debug theme key, so a lookup for it
     * gives null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
