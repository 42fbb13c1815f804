/*
 * Provides a Token.Dimension mapping only Base to 1; init builds the map once and every
 * dimensions() call returns that instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DetachedMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 1)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
