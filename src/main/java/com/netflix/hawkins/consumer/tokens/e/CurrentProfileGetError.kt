/*
 * A foundational color token whose colors() returns a Base-only table, with the same blue at alpha
 * 153 for both Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CurrentProfileGetError : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 153),
            // Base - Light
            ColorMode.Light to Token.Color.Rgba(64, 97, 231, 153)
        )
    )

    /**
     * Looking up any theme other than Base in this map gives null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
