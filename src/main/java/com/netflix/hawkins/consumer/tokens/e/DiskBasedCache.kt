/*
 * Defines one fixed color token for the Base and Debug themes, where Base keeps one RGB value and
 * changes only alpha by mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DiskBasedCache : Token.Color {
        init {
            val tokenSet = Token.Tier.Component
        }

        /**
         * Base/Dark is Rgba(128, 128, 128, 77) and Base/Light is Rgba(128, 128, 128, 51); Debug
         * gives Rgba(15, 240, 15, 51) for both modes, and any other theme looks up as null.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 77), ColorMode.Light to Token.Color.Rgba(128, 128, 128, 51)), HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
