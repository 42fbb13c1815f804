/*
 * Provides a Token.Dimension mapping only Base to 9999; init builds this one-entry map once and
 * dimensions() returns it on each call.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestStartedMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 9999)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
