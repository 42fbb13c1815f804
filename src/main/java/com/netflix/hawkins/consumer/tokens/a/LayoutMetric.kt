/*
 * Provides a Token.Dimension holding only Base to 12; the map is created once in init and
 * dimensions() returns it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LayoutMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 12)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
