package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ReceiveMetric : Token.HawkinsMetrics {
    private val metrics: Map<HawkinsTheme, Int>

    init {
        // Unlike every other token here, the tier is Foundational, not Component; Base is 4.
        val tier = Token.Tier.Foundational
        metrics = mapOf(HawkinsTheme.Base to 4)
    }

    override fun themeValues(): Map<HawkinsTheme, Int> = metrics
}
