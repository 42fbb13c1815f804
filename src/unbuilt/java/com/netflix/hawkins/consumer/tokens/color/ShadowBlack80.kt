package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ShadowBlack80 : Token.Color {
    init {
        // Token tier; read but not stored
        val tier = Token.Tier.Foundational
    }

    /**
     * Only the Base theme is keyed, so a lookup for any other theme gets null. Alpha 204/255 =
     * 0.8.
     */
    override val metrics: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(0, 0, 0, 204),
            Appearance.Light to Token.Color.Rgba(0, 0, 0, 204)
        )
    )
}
