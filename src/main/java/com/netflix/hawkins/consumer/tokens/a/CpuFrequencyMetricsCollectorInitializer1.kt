/*
 * Singleton Token.Dimension that fills its theme-to-Int map once in init, then serves that map
 * from dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuFrequencyMetricsCollectorInitializer1 : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 16
        )
    }

    /**
     * Base maps to 16; any other theme, such as Eclipse, is absent.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
