/*
 * Defines a color token with one translucent RGBA value, identical in dark and light modes and
 * listed only under the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object Location : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Foundational
    }

    /**
     * Alpha 0x33 is 51 of 255, about 20% opacity, and a lookup for the Debug theme finds no entry
     * and yields null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0xE5, 0x09, 0x14, 0x33),
            ColorMode.Light to Token.Color.Rgba(0xE5, 0x09, 0x14, 0x33)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
