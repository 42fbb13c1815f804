/*
 * Supplies one fixed RGBA color for each theme and color mode, covering only the Base and Debug
 * themes, and colors() returns that one map.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeepLinkConfig : Token.Color {
        init {
            val tokenSet = Token.Tier.Component
        }

        /**
         * Outer key is the theme, inner key the mode: Debug with Light yields Rgba(15, 240, 15,
         * 51); any theme not listed gives null from a plain get.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102), ColorMode.Light to Token.Color.Rgba(128, 128, 128, 102)), HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
