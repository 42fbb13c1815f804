/*
 * Defines one fixed color token with entries only for the Base theme, where both modes share a
 * partly transparent value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeviceBatteryMetrics : Token.Color {
        init {
            val tokenSet = Token.Tier.Foundational
        }

        /**
         * Both modes give Rgba(218, 117, 22, 204), an alpha of 204 out of 255; any other theme
         * looks up as null.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(218, 117, 22, 204), ColorMode.Light to Token.Color.Rgba(218, 117, 22, 204)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
