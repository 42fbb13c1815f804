/*
 * Singleton Token.Dimension whose fixed theme-to-Int table is built once in init and returned by
 * dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuFrequencyMetrics : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 12,
                HawkinsTheme.Eclipse to 16
        )
    }

    /**
     * Returns the same map every call; Base maps to 12, Eclipse to 16.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
