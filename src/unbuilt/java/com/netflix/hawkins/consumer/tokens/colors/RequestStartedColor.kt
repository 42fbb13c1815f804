package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Translucent blue at alpha 102 of 255, which is 40% opacity in both schemes.
 */
internal object RequestStartedColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is listed, so looking up any other theme here finds no entry.
     */
    override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(33, 114, 227, 102),
            ColorScheme.Light to Token.Color.Rgba(33, 114, 227, 102)
        )
    )
}
