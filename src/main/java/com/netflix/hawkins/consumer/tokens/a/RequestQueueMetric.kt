/*
 * Provides a Token.Dimension holding Base to 6 as its sole entry; the map is built in init and
 * returned by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestQueueMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 6)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
