/*
 * Defines a singleton Component-tier dimension token whose value table maps only the Base theme to
 * 16.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object HttpHeaderParser : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val diff: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 16)

    /**
     * Returns the same stored map on every call; lookups for any theme besides Base yield null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return diff
    }
}
