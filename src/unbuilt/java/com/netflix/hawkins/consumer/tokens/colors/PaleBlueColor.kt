package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PaleBlueColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * Only Base is keyed, so any other theme looks up null. Dark and Light are identical and fully
     * opaque.
     */
    override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(188, 216, 255, 255),
            ColorScheme.Light to Token.Color.Rgba(188, 216, 255, 255),
        ),
    )
}
