/*
 * Defines a singleton Foundational-tier dimension token whose value table maps only the Base theme
 * to 80.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object HistogramBucket : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Foundational
    }

    private val putMetric: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 80)

    /**
     * Returns the same map instance on every call; lookups for any theme other than Base yield
     * null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return putMetric
    }
}
