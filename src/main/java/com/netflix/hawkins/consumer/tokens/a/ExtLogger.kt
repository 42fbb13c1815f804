/*
 * Defines a singleton Component-tier dimension token whose table maps only the Base theme to 8.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ExtLogger : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val diff: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 8)

    /**
     * Returns the same map on every call; themes other than Base are absent, so lookups for them
     * give null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return diff
    }
}
