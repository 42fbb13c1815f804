package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational color that is the same in Dark and Light, so the color scheme never changes it.
 */
internal object RemoveContextColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is listed, so looking up any other theme in this map finds no entry.
     */
    override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(255, 208, 187, 255),
            ColorScheme.Light to Token.Color.Rgba(255, 208, 187, 255)
        )
    )
}
