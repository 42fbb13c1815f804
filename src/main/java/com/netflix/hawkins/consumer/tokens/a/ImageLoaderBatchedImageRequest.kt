/*
 * Defines a singleton Component-tier dimension token whose value table maps only the Base theme to
 * 18.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ImageLoaderBatchedImageRequest : Token.Dimension {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.Tier.Component
    }

    private val diff: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 18)

    /**
     * Returns the one stored map on every call; a lookup for any theme other than Base yields
     * null.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> {
        return diff
    }
}
