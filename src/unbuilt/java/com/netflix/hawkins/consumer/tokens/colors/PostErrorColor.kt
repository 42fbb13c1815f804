package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Opaque black in both schemes, unlike ConnectionColor, which turns white on Dark.
 */
internal object PostErrorColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is listed, so looking up any other theme here finds no entry.
     */
    override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(0, 0, 0, 255),
            ColorScheme.Light to Token.Color.Rgba(0, 0, 0, 255)
        )
    )
}
