/*
 * Singleton Token.Dimension with a one-entry theme-to-Int table, filled once during object
 * initialization and read through dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuFrequencyMetricsCollectorInitializer : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 16
        )
    }

    /**
     * Only Base is keyed, so looking up Eclipse yields null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
