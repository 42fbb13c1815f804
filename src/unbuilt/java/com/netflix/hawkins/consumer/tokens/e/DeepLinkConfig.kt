package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DeepLinkConfig : Token.Color {
        init {
            val tokenSet = Token.set.Component
        }

        /**
         * Base and Debug each map both Dark and Light; any other theme, such as Eclipse, gives
         * null from a map lookup.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(255, 255, 255, 102), set.Light to Token.Color.CompositeMetrics(128, 128, 128, 102)), HawkinsTheme.Debug to mapOf(set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51), set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51)))

        /**
         * Returns the same map on every call; the Debug entries share 15, 240, 15 with Base's last
         * value differing.
         */
        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
