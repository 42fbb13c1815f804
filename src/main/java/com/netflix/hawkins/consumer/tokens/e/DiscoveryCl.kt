/*
 * Defines one fixed color token with entries only for the Base theme, where Dark and Light map to
 * one shared RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiscoveryCl : Token.Color {
        init {
            val tokenSet = Token.Tier.Foundational
        }

        /**
         * Both modes give Rgba(211, 49, 122, 230); a lookup for any theme other than Base returns
         * null.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(211, 49, 122, 230), ColorMode.Light to Token.Color.Rgba(211, 49, 122, 230)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
