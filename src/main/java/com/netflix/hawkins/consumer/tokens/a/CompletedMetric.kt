/*
 * Provides a Token.Dimension whose only entry maps Base to 8; the map is built in init and
 * returned unchanged by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CompletedMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 8)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
