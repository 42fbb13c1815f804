package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentTransparentColor : Token.Color {
    init {
        // Tier this color token belongs to.
        val tier = Token.Tier.Component
    }

    /**
     * Base is fully transparent in both appearances (alpha 0). Debug shows a green at alpha 153,
     * about 60% opacity, in both.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to Token.Color.Rgba(0, 0, 0, 0),
            Appearance.Light to Token.Color.Rgba(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to Token.Color.Rgba(15, 240, 15, 153),
            Appearance.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    override val valuesByTheme = metrics
}
