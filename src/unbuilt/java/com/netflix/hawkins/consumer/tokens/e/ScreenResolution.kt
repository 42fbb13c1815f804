package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorScheme

/**
 * Only a Base entry exists, so other themes have no value here.
 */
internal object ScreenResolution : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Alpha 5 of 255 is about 2% opacity, barely visible over any background.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(128, 128, 128, 5),
            ColorScheme.Light to Token.Color.Rgba(128, 128, 128, 5)
        )
    )

    override val valuesByTheme: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = metrics
}
