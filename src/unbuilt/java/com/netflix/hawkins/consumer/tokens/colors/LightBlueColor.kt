package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LightBlueColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Only Base is keyed, so any other theme looks up null. Both schemes share one opaque value.
     */
    override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(148, 194, 255, 255),
            ColorScheme.Light to Token.Color.Rgba(148, 194, 255, 255),
        ),
    )
}
