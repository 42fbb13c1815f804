package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DeepLinkSharedContext : Token.Color {
        init {
            val tokenSet = Token.set.Foundational
        }

        /**
         * Only Base is defined, with identical Dark and Light values, so any other theme gives
         * null on lookup.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(45, 45, 45, 255), set.Light to Token.Color.CompositeMetrics(45, 45, 45, 255)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
