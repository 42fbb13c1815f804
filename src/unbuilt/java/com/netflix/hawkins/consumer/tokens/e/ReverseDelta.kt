package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorScheme

/**
 * Only a Base entry exists, so Debug or Eclipse lookups find nothing in this map.
 */
internal object ReverseDelta : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Opaque (alpha 255), and identical in Dark and Light.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(132, 223, 178, 255),
            ColorScheme.Light to Token.Color.Rgba(132, 223, 178, 255)
        )
    )

    override val valuesByTheme: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = metrics
}
