package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorScheme

/**
 * Component-tier colour token. Base is mid-grey at alpha 128 of 255, about 50%, in both schemes.
 */
internal object RetryPolicy : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Debug replaces the grey with green at alpha 153, about 60%, for Dark and Light alike.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(128, 128, 128, 128),
            ColorScheme.Light to Token.Color.Rgba(128, 128, 128, 128)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    override val valuesByTheme: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = metrics
}
