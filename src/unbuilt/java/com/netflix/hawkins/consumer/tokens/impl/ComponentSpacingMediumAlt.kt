package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component tier - Base only: 12
 */
internal object ComponentSpacingMediumAlt : Token.ThemeValues {
    init {
        val tier = Token.Tier.Component
    }

    private val valuesByTheme: Map<HawkinsTheme, Int> = mapOf(
        HawkinsTheme.Base to 12,
    )

    override fun metrics(): Map<HawkinsTheme, Int> = valuesByTheme
}
