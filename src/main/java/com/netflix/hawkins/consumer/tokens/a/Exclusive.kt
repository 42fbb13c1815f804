/*
 * Defines a singleton Foundational-tier dimension token that maps only the Base theme to 72.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Exclusive : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Foundational
    }

    private val putMetric: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 72)

    /**
     * Returns the one prebuilt map on every call; no other theme has an entry, so lookups for them
     * return null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return putMetric
    }
}
