package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorScheme

/**
 * This is the only token here with an Eclipse entry. Its Light value matches Base, opaque white.
 */
internal object RunType : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Dark uses alpha 51 of 255, about 20%. Debug green also uses 51 rather than 153.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(22, 22, 22, 51),
            ColorScheme.Light to Token.Color.Rgba(255, 255, 255, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(0, 0, 0, 51),
            ColorScheme.Light to Token.Color.Rgba(255, 255, 255, 255)
        )
    )

    override val valuesByTheme: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = metrics
}
