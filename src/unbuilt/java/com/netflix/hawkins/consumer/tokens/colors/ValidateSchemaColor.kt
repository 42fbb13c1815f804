package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Opaque cream color, the same in Dark and Light.
 */
internal object ValidateSchemaColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is listed, so looking up any other theme here finds no entry.
     */
    override val themeColors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(247, 239, 223, 255),
            ColorScheme.Light to Token.Color.Rgba(247, 239, 223, 255)
        )
    )
}
