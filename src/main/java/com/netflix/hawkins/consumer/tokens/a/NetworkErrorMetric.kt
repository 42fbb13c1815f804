/*
 * Provides a Token.Dimension whose single entry maps Base to 11, built in init; dimensions()
 * returns the map, which has no Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NetworkErrorMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 11)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
