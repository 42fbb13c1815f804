/*
 * Defines one fixed color token for the Base and Debug themes, with each theme using a single
 * value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiskBasedCache1 : Token.Color {
        init {
            val tokenSet = Token.Tier.Component
        }

        /**
         * Base gives Rgba(128, 128, 128, 51) and Debug gives Rgba(15, 240, 15, 51) whatever the
         * mode; a theme not listed here looks up as null.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51), ColorMode.Light to Token.Color.Rgba(128, 128, 128, 51)), HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
