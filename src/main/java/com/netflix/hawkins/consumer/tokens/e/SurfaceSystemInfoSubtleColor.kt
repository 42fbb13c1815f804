/*
 * Supplies a colour token whose values are fixed when the object initialises. The Base theme has
 * opaque near-black for Dark and near-white for Light. The Debug theme gives both modes one
 * translucent green.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * surfaceSystemInfoSubtle() returns this object, so changes here reach it.
 */
@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object SurfaceSystemInfoSubtleColor : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Semantic
    }

    /**
     * Every theme listed here covers both modes, so a lookup by either mode finds a value. Alpha
     * 0xFF is fully opaque, and 0x33 is 51 of 255.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x0F, 0x0F, 0x0F, 0xFF),
            ColorMode.Light to Token.Color.Rgba(0xFA, 0xFA, 0xFA, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33),
            ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x33)
        )
    )

    /**
     * Returns the map built at init rather than a new one.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
