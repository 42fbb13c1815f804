/*
 * Holds a fixed Token.Dimension table mapping Base to 8 and Eclipse to 16, built once in init and
 * returned by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CancelMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 8, HawkinsTheme.Eclipse to 16)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
