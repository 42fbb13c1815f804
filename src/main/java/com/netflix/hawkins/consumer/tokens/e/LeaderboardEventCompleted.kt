/*
 * Defines a color token with a single opaque RGBA value, listed only under the Base theme for both
 * dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object LeaderboardEventCompleted : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Foundational
    }

    /**
     * There is no Debug entry, so a lookup for the Debug theme returns null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0xA9, 0xB9, 0xFA, 0xFF),
            ColorMode.Light to Token.Color.Rgba(0xA9, 0xB9, 0xFA, 0xFF)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
