package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DiskBasedCacheCacheHeader : Token.Color {
        init {
            val tokenSet = Token.set.Component
        }

        /**
         * Covers Base, Debug and Eclipse. In Base and Eclipse the Light entries end in 0 and the
         * Dark entries in 179; Debug uses one value for both.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(22, 22, 22, 179), set.Light to Token.Color.CompositeMetrics(0, 0, 0, 0)), HawkinsTheme.Debug to mapOf(set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51), set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51)), HawkinsTheme.Eclipse to mapOf(set.Dark to Token.Color.CompositeMetrics(0, 0, 0, 179), set.Light to Token.Color.CompositeMetrics(255, 255, 255, 0)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
