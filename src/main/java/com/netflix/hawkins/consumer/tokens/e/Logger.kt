/*
 * Defines a color token listed only under the Base theme, with the same RGBA value in dark and
 * light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object Logger : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Foundational
    }

    /**
     * Alpha 0x00 makes this value fully transparent, so its red, green and blue channels have no
     * visible effect when blended.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x1C, 0x9F, 0xAB, 0x00),
            ColorMode.Light to Token.Color.Rgba(0x1C, 0x9F, 0xAB, 0x00)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
