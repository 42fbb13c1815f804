/*
 * Defines one foundational blue color token with alpha 26 and the same Rgba value in dark and
 * light modes. It has an entry for the base theme only.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BlueAlpha10Color : Token.Color {

    private val metrics =
        with(Token.Tier.Foundational) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(33, 114, 227, 26),
                    ColorMode.Light to Token.Color.Rgba(33, 114, 227, 26)
                )
            )
        }

    /**
     * Returns the prebuilt map, the same instance on every call. Looking up HawkinsTheme.Debug in
     * it gives null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
