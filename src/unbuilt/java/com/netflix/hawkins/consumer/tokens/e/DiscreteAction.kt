package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DiscreteAction : Token.Color {
        init {
            val tokenSet = Token.set.Foundational
        }

        /**
         * Base alone is mapped, with Dark equal to Light; a lookup for any other theme gives null.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(43, 184, 113, 255), set.Light to Token.Color.CompositeMetrics(43, 184, 113, 255)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
