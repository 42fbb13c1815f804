/*
 * Provides a Token.Dimension with Base mapped to 20 and no Eclipse entry; init builds the map, and
 * dimensions() returns it.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ResponseStartMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 20)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
