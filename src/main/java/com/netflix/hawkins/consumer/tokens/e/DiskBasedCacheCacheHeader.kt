/*
 * Defines one fixed color token for the Base, Debug and Eclipse themes, where light mode in Base
 * and Eclipse has zero alpha.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiskBasedCacheCacheHeader : Token.Color {
        init {
            val tokenSet = Token.Tier.Component
        }

        /**
         * Base gives Rgba(22, 22, 22, 179) in Dark and Rgba(0, 0, 0, 0) in Light; Debug gives
         * Rgba(15, 240, 15, 51) in both modes; Eclipse gives Rgba(0, 0, 0, 179) in Dark and
         * Rgba(255, 255, 255, 0) in Light.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 179), ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0)), HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)), HawkinsTheme.Eclipse to mapOf(ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 179), ColorMode.Light to Token.Color.Rgba(255, 255, 255, 0)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
