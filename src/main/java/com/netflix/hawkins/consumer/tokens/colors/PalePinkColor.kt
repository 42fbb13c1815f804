/*
 * Defines an opaque pale pink token for the Base theme, with the same value in both modes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PalePinkColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Each call allocates a fresh map; only the Base key exists, so other themes look up to null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(250, 188, 191, 255),
            ColorMode.Light to Token.Color.Rgba(250, 188, 191, 255),
        ),
    )
}
