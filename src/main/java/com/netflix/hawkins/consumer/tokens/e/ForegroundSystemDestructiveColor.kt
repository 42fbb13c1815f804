/*
 * Gives this token's RGBA value for each theme and color mode from one map built when the object
 * is first used. Only Base and Debug have entries.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("MagicNumber", "UNUSED_VARIABLE")
internal object ForegroundSystemDestructiveColor : Token.Color {
    init {
        // Token category of this color
        val category = Token.Tier.Semantic
    }

    /**
     * Light uses lower channels than Dark, 0xC1/0x11/0x19 (193/17/25) against 0xEB/0x39/0x42
     * (235/57/66), and both are opaque. Debug is 0x0F/0xF0/0x0F at alpha 153.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0xEB, 0x39, 0x42, 0xFF),
            ColorMode.Light to Token.Color.Rgba(0xC1, 0x11, 0x19, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x99),
            ColorMode.Light to Token.Color.Rgba(0x0F, 0xF0, 0x0F, 0x99)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        colors
}
