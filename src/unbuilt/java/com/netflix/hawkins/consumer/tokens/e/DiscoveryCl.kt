package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DiscoveryCl : Token.Color {
        init {
            val tokenSet = Token.set.Foundational
        }

        /**
         * Only Base is defined, and Dark and Light hold the same value; other themes give null on
         * lookup.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(211, 49, 122, 230), set.Light to Token.Color.CompositeMetrics(211, 49, 122, 230)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
