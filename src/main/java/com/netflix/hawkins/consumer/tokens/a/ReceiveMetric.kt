/*
 * Provides a Token.Dimension with one entry, Base to 4, built once in init and returned by every
 * dimensions() call.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ReceiveMetric : Token.Dimension {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        val tier = Token.Tier.Foundational
        metrics = mapOf(HawkinsTheme.Base to 4)
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
