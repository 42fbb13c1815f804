package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base has an entry (16); an Eclipse lookup in values() returns null, not a default.
 */
internal object CpuFrequencyMetricsCollectorInitializer1 : Token.ThemeValues {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Category.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 16
        )
    }

    override fun values(): Map<HawkinsTheme, Int> = valuesByTheme
}
