package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DeviceBatteryMetrics : Token.Color {
        init {
            val tokenSet = Token.set.Foundational
        }

        /**
         * Base alone is mapped, with the same value for Dark and Light; a lookup for any other
         * theme gives null.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(218, 117, 22, 204), set.Light to Token.Color.CompositeMetrics(218, 117, 22, 204)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
