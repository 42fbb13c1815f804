package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DiskBasedCache1 : Token.Color {
        init {
            val tokenSet = Token.set.Component
        }

        /**
         * Dark and Light are identical in both Base and Debug, so the set never changes the
         * result. Other themes give null.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(128, 128, 128, 51), set.Light to Token.Color.CompositeMetrics(128, 128, 128, 51)), HawkinsTheme.Debug to mapOf(set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51), set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
