package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorScheme

/**
 * Only a Base entry exists, so other themes have no value here.
 */
internal object ServerElementEntityData : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Alpha is 102 of 255, about 40%. ServerElementSectionData uses the same RGB at 80%.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to Token.Color.Rgba(219, 91, 36, 102),
            ColorScheme.Light to Token.Color.Rgba(219, 91, 36, 102)
        )
    )

    override val valuesByTheme: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = metrics
}
