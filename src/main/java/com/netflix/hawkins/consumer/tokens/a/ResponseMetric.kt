/*
 * Provides a Token.Dimension whose only entry maps Base to 64; the map is set in init and
 * dimensions() returns it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ResponseMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 64)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
