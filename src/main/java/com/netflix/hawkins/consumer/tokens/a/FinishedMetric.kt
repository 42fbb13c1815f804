/*
 * Provides a Token.Dimension giving both Base and Eclipse the value 20; the map is fixed at init
 * and returned by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FinishedMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 20, HawkinsTheme.Eclipse to 20)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
