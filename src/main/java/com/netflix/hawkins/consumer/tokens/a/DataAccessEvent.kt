/*
 * Singleton Token.Dimension with a one-entry theme-to-Int map built once in init and returned by
 * dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DataAccessEvent : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Foundational
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 6
        )
    }

    /**
     * Same map every call: Base gives 6, other themes are absent.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
