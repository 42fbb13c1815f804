package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * values() returns the one read-only map built in init, which maps Base to 6.
 */
internal object CpuMetricsCollectorInitializer : Token.ThemeValues {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Category.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 6
        )
    }

    override fun values(): Map<HawkinsTheme, Int> = valuesByTheme
}
