/*
 * Returns 0xDB/0x5B/0x24 at alpha 0x4D for the Base theme in both color modes from a map built
 * once. No other theme has an entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object OrangeT30Color : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Foundational
    }

    /**
     * Alpha 0x4D is 77, about 30% of 255, and the RGB channels are 219/91/36 in decimal.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0xDB, 0x5B, 0x24, 0x4D),
            ColorMode.Light to Token.Color.Rgba(0xDB, 0x5B, 0x24, 0x4D)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
