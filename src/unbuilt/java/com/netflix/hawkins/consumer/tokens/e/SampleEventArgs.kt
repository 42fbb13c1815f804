package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorScheme

/**
 * Only a Base entry exists, so other themes have no value here.
 */
internal object SampleEventArgs : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Opaque light grey (alpha 255), the same in both schemes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(214, 214, 214, 255),
            ColorScheme.Light to Token.Color.Rgba(214, 214, 214, 255)
        )
    )

    override val valuesByTheme: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = metrics
}
