/*
 * Defines a singleton Component-tier dimension token with one value per theme for two themes: Base
 * maps to 4 and Eclipse maps to 9999.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object INetworkDispatcher : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val diff: Map<HawkinsTheme, Int> = mapOf(
            HawkinsTheme.Base to 4,
            HawkinsTheme.Eclipse to 9999
        )

    /**
     * Returns the same two-entry map on every call; any theme other than Base or Eclipse has no
     * entry, so lookups for it return null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return diff
    }
}
