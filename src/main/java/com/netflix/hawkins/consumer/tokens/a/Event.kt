/*
 * Singleton Token.Dimension that builds a one-entry theme-to-Int map in init and serves it from
 * dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Event : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 4
        )
    }

    /**
     * Base gives 4; other themes have no value.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
