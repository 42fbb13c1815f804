package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.set

internal object DeepLinksApi : Token.Color {
        init {
            val tokenSet = Token.set.Foundational
        }

        /**
         * Only Base is defined, and Dark equals Light, so the set never changes the result; other
         * themes give null.
         */
        private val metrics: Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = mapOf(
            HawkinsTheme.Base to mapOf(set.Dark to Token.Color.CompositeMetrics(214, 125, 247, 255), set.Light to Token.Color.CompositeMetrics(214, 125, 247, 255)))

        override fun CompositeMetrics(): Map<HawkinsTheme, Map<set, Token.Color.CompositeMetrics>> = metrics
}
