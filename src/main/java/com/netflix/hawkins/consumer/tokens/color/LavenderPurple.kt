/*
 * Supplies a foundational pale purple color token whose colors() maps only the Base theme to one
 * opaque value shared by Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LavenderPurple : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Foundational
    }

    /**
     * Builds a new map on each call. It has a Base key but no Debug key, so a Debug lookup returns
     * null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(228, 220, 245, 255),
            ColorMode.Light to Token.Color.Rgba(228, 220, 245, 255)
        )
    )
}
