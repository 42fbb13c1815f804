package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DiscoveryClImpl : Token.Color {
        init {
            val tokenSet = Token.set.Component
        }

        /**
         * Base gives Dark and Light different values, while Debug uses one value for both. Themes
         * other than Base and Debug give null.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(255, 255, 255, 255), set.Light to Token.Color.CompositeMetrics(0, 0, 0, 255)), HawkinsTheme.Debug to mapOf(set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 153), set.Light to Token.Color.CompositeMetrics(15, 240, 15, 153)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
