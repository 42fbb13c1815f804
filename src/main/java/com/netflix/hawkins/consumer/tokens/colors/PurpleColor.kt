/*
 * Defines one opaque foundational purple color token whose value is the same in dark and light
 * modes. It has an entry for the base theme only.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PurpleColor : Token.Color {

    private val metrics =
        with(Token.Tier.Foundational) {
            mapOf(
                HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(176, 56, 220, 255),
                    ColorMode.Light to Token.Color.Rgba(176, 56, 220, 255)
                )
            )
        }

    /**
     * Returns the same map on every call. A lookup for any theme other than HawkinsTheme.Base
     * gives null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
