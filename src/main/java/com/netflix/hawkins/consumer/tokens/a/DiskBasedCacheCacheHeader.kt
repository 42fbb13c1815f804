/*
 * Singleton Token.Dimension with a two-entry theme-to-Int map, built once in init and returned by
 * dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiskBasedCacheCacheHeader : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 4,
                HawkinsTheme.Eclipse to 12
        )
    }

    /**
     * Base maps to 4, Eclipse to 12; the same map comes back on every call.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
