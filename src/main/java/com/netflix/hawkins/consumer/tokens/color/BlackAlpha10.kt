/*
 * Supplies a foundational black color token whose colors() maps only the Base theme, giving Dark
 * and Light the same translucent black with alpha 26.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BlackAlpha10 : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Foundational
    }

    /**
     * Builds a new map on each call. There is no Debug key, so a Debug lookup here returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 26),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 26)
        )
    )
}
