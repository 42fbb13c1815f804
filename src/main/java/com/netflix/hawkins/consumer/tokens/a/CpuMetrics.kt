/*
 * Singleton Token.Dimension exposing one fixed theme-to-Int entry, set in init and returned
 * unchanged by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuMetrics : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 8
        )
    }

    /**
     * Base yields 8; other themes have no entry.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
