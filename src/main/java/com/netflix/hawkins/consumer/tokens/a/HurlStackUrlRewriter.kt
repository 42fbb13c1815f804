/*
 * Defines a singleton Component-tier dimension token whose value table maps only the Base theme to
 * 4.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object HurlStackUrlRewriter : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val diff: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 4)

    /**
     * Returns the same map on every call; any theme other than Base is absent, so lookups for it
     * give null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return diff
    }
}
