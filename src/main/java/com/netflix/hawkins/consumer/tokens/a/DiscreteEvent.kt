/*
 * Singleton Token.Dimension holding a one-entry theme-to-Int map that init builds and dimensions()
 * returns.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiscreteEvent : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 10
        )
    }

    /**
     * Base gives 10; no other theme is keyed.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
