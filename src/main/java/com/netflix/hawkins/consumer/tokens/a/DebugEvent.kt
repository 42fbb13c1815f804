/*
 * Singleton Token.Dimension holding one theme-to-Int pair, set in init and returned by
 * dimensions() on each call.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DebugEvent : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 14
        )
    }

    /**
     * Base gives 14; Eclipse has no entry.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
