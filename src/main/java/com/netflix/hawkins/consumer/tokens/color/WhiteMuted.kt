/*
 * Supplies a component muted color token whose Base colors differ in both hue and alpha by mode.
 * Debug shares one green at alpha 51 across both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object WhiteMuted : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Component
    }

    /**
     * Unlike ServerWhiteMuted, the alpha changes with mode here. Base then Dark yields white at
     * alpha 179, and Base then Light yields black at alpha 128.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 128)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
        )
    )
}
