/*
 * Supplies a foundational teal-green color token whose colors() maps only the Base theme, with
 * alpha 5 in both Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TealGreen : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Foundational
    }

    /**
     * Builds a new map on each call. It has no Debug key, so a Debug lookup returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(28, 159, 171, 5),
            ColorMode.Light to Token.Color.Rgba(28, 159, 171, 5)
        )
    )
}
