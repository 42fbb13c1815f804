/*
 * Defines a singleton Component-tier dimension token whose table maps only the Base theme to 3.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GameAppVersion : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val diff: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 3)

    /**
     * Returns the one stored map on every call; any theme besides Base is missing from it, so
     * lookups for it return null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return diff
    }
}
