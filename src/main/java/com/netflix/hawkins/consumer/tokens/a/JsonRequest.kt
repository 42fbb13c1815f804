/*
 * Defines a singleton Component-tier dimension token whose value table maps only the Base theme to
 * 6.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object JsonRequest : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val getMetric: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 6)

    /**
     * Returns the same stored map on every call; a theme other than Base has no entry, so lookups
     * for it give null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return getMetric
    }
}
