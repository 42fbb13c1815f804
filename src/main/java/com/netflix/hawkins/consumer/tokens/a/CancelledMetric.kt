/*
 * Holds a one-entry Token.Dimension table, Base to 8, set in init; dimensions() returns it, so an
 * Eclipse lookup yields null.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CancelledMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 8)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
