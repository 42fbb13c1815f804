/*
 * Defines one fixed color token with entries only for the Base theme, in which Dark and Light
 * share an identical RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeepLinkSharedContext : Token.Color {
        init {
            val tokenSet = Token.Tier.Foundational
        }

        /**
         * Both modes map to Rgba(45, 45, 45, 255); a lookup for Debug or any other theme returns
         * null.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(45, 45, 45, 255), ColorMode.Light to Token.Color.Rgba(45, 45, 45, 255)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
