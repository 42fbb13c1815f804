/*
 * Singleton Token.Dimension carrying one theme-to-Int entry, assigned during init and returned
 * unchanged by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiskBasedCacheCountingInputStream : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 8
        )
    }

    /**
     * Base gives 8; lookups for any other theme return null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
