/*
 * Singleton Token.Dimension with a fixed theme-to-Int map, built once when the object initializes
 * and returned by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeviceBatteryMetricsCollector : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Foundational
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 24
        )
    }

    /**
     * Base maps to 24; other themes give null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
