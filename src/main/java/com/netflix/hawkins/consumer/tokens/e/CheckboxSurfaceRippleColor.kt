/*
 * Holds this token's RGBA value for each theme and color mode in a map built once, which colors()
 * returns. Only Base and Debug have entries.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object CheckboxSurfaceRippleColor : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Component
    }

    /**
     * Both modes use mid gray 0x80 at alpha 0x4D, which is 77 of 255 or about 30%. Debug lowers
     * alpha to 0x33, which is 51.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x80, 0x80, 0x80, 0x4D),
            ColorMode.Light to Token.Color.Rgba(0x80, 0x80, 0x80, 0x4D)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
            ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
