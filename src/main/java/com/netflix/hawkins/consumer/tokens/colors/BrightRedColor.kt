/*
 * Defines an opaque color token with one theme, Base, and identical values for both modes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BrightRedColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Each call builds a new map; any theme other than Base looks up to null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
            ColorMode.Light to Token.Color.Rgba(235, 57, 66, 255),
        ),
    )
}
