/*
 * Singleton Token.Dimension carrying a fixed theme-to-Int map, assigned in init and returned as-is
 * by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuMetricsCollectorInitializer : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 6
        )
    }

    /**
     * Base gives 6; lookups for other themes return null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
