package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DiscoveryUiAgent : Token.Color {
        init {
            val tokenSet = Token.set.Component
        }

        /**
         * Base differs between Dark and Light, 35 against 229 in the first three places; Debug
         * shares one value. Other themes give null.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(35, 35, 35, 255), set.Light to Token.Color.CompositeMetrics(229, 229, 229, 255)), HawkinsTheme.Debug to mapOf(set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51), set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
