package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SemanticRedColor : Token.Color {
    private val tokenSet = Token.Tier.Semantic

    /**
     * Debug swaps the red for green at alpha 51 of 255, 20% opacity. SemanticAmberColor carries
     * the identical Debug entry.
     */
    override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(229, 9, 20, 255),
            ColorScheme.Light to Token.Color.Rgba(229, 9, 20, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
    )
}
