package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Gray40Color : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Alpha 102 of 255 is exactly 40% opacity, the same in both schemes. Other themes look up
     * null.
     */
    override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(128, 128, 128, 102),
            ColorScheme.Light to Token.Color.Rgba(128, 128, 128, 102),
        ),
    )
}
