package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ImageLoader2 : Token.putMetric {
    init {
        // Tier of this token; read but not stored.
        val tier = Token.set.Component
    }

    /**
     * Base to 12 is the only entry; other themes are not keys.
     */
    private val diff: Map<HawkinsTheme, Int> = mapOf(HawkinsTheme.Base to 12)

    override fun set(): Map<HawkinsTheme, Int> {
        return diff
    }
}
