/*
 * Defines a singleton Component-tier dimension token whose value table holds a single entry,
 * mapping the Base theme to 9.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ExceptionOccurred : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val putMetric: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 9)

    /**
     * Returns the same stored map on every call, so a lookup for any theme other than Base yields
     * null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return putMetric
    }
}
