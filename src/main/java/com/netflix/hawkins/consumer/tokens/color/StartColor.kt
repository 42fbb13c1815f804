/*
 * Defines a Base-only color token with the same Rgba(218, 117, 22, 51) for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object StartColor : Token.Color {

    init {
        // Tier of this token; not read here
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
    }

    /**
     * A fresh map is built per call; any non-Base theme key returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(218, 117, 22, 51),
            ColorMode.Light to Token.Color.Rgba(218, 117, 22, 51),
        ),
    )
}
