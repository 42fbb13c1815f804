package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DiskBasedCache : Token.Color {
        init {
            val tokenSet = Token.set.Component
        }

        /**
         * Base Dark and Light differ only in the last value, 77 against 51; Debug is identical for
         * both sets. Other themes give null.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(128, 128, 128, 77), set.Light to Token.Color.CompositeMetrics(128, 128, 128, 51)), HawkinsTheme.Debug to mapOf(set.Dark to Token.Color.CompositeMetrics(15, 240, 15, 51), set.Light to Token.Color.CompositeMetrics(15, 240, 15, 51)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
