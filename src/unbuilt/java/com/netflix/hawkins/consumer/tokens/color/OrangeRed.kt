package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object OrangeRed : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Foundational
    }

    /**
     * Alpha 26/255 ≈ 0.1 for both appearances. Only Base is keyed, so other themes have no entry.
     */
    override val metrics: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(218, 117, 22, 26),
            Appearance.Light to Token.Color.Rgba(218, 117, 22, 26)
        )
    )
}
