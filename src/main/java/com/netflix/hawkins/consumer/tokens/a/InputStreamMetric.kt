/*
 * Provides a Token.Dimension where Base and Eclipse both map to 1; init fills the map once and
 * dimensions() returns that same map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InputStreamMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 1, HawkinsTheme.Eclipse to 1)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
