/*
 * Provides a Token.Dimension with one entry, Base to 16, built once in init; dimensions() returns
 * it, so Eclipse maps to null.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ImageErrorMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 16)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
