/*
 * Provides a Token.Dimension with a single Base entry of 20, created in init; dimensions() returns
 * that map, which lacks Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DateEpochMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 20)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
