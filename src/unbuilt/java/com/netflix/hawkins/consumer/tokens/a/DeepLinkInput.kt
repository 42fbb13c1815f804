package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Base-only value of 16; init runs once, on first access to the object.
 */
internal object DeepLinkInput : Token.ThemeValues {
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
