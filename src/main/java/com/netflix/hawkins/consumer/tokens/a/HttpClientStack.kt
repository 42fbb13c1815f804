/*
 * Defines a singleton Component-tier dimension token whose value table maps only the Base theme to
 * 4.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object HttpClientStack : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val getMetric: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 4)

    /**
     * Returns the one prebuilt map on every call; a theme other than Base has no entry, so lookups
     * for it return null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return getMetric
    }
}
