package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorScheme

/**
 * Component-tier colour token. In Base it is fully opaque (alpha 255) and the same in both
 * schemes.
 */
internal object Response : Token.Color {

    init {
        val tier = Token.Tier.Component
    }

    /**
     * Only Debug is translucent, with alpha 153 of 255, about 60%. Base is solid.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(153, 22, 29, 255),
            ColorScheme.Light to Token.Color.Rgba(153, 22, 29, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
    )

    override val valuesByTheme: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = metrics
}
