package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component tier, opaque red in Base for both schemes.
 */
internal object CharsetColor : Token.Color {
    init {
        val tier = Token.Tier.Component
    }

    /**
     * Debug swaps it for the 20% green (15, 240, 15, 51) that the other Debug entries here also
     * use.
     */
    override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(229, 9, 20, 255),
            ColorScheme.Light to Token.Color.Rgba(229, 9, 20, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 51)
        )
    )
}
