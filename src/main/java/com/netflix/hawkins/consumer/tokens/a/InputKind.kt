/*
 * Defines a singleton Foundational-tier dimension token whose value table maps only the Base theme
 * to 88.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InputKind : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Foundational
    }

    private val putMetric: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 88)

    /**
     * Returns the same map instance on every call; any theme other than Base is absent, so lookups
     * for it return null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return putMetric
    }
}
