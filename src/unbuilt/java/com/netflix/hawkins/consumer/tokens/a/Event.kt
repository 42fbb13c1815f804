package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Holds only Base to 4; lookups for other themes in values() return null.
 */
internal object Event : Token.ThemeValues {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Category.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 4
        )
    }

    override fun values(): Map<HawkinsTheme, Int> = valuesByTheme
}
