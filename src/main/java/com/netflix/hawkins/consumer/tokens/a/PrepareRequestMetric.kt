/*
 * Provides a Token.Dimension mapping Base to -4, a negative value kept as is; init builds the map
 * and dimensions() returns it.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PrepareRequestMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to -4)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
