package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Purple70Color : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Alpha 179 of 255 is about 70% opacity, the same in both schemes. Other themes look up null.
     */
    override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(176, 56, 220, 179),
            ColorScheme.Light to Token.Color.Rgba(176, 56, 220, 179),
        ),
    )
}
