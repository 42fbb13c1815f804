package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ParentalGateModalColor : Token.Color {

    init {
        // Tier of this token; not read here
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
    }

    /**
     * Alpha is 0 in both appearances, so the red channels never show. Only Base is keyed; other
     * themes look up to null.
     */
    override val values: Map<HawkinsTheme, Map<Appearance, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(229, 9, 20, 0),
            Appearance.Light to Token.Color.Rgba(229, 9, 20, 0),
        ),
    )
}
