/*
 * Singleton Token.Dimension that assigns its theme-to-Int map once in init; dimensions() returns
 * that same instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeviceBatteryMetricsCollector1 : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Foundational
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 28
        )
    }

    /**
     * Only Base is present, mapped to 28; Eclipse lookups give null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
