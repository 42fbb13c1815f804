/*
 * Provides a Token.Dimension mapping Base to 4 and Eclipse to 12; the two-entry map is built in
 * init and returned by dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ImageSuccessMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Component
        metrics = mapOf(HawkinsTheme.Base to 4, HawkinsTheme.Eclipse to 12)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
