/*
 * Provides a Token.Dimension mapping only Base to 40; init creates the map once, and dimensions()
 * returns that instance with no Eclipse entry.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestFinishedMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 40)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
