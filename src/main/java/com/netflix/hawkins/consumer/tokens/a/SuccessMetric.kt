/*
 * Provides a Token.Dimension holding one entry, Base to 8; the map is created in init and returned
 * by each dimensions() call.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SuccessMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 8)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
