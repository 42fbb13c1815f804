/*
 * Returns this token's RGBA value for Base and Debug in each color mode from a map built once when
 * the object initializes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object PlaceholderSurfaceColor : Token.Color {
        init {
            val tokenSet = Token.Tier.Component
        }

        /**
         * Base is opaque 35/35/35 in Dark and opaque 229/229/229 in Light. Debug is 15/240/15 at
         * alpha 51, 20% of 255, in both modes.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(35, 35, 35, 255), ColorMode.Light to Token.Color.Rgba(229, 229, 229, 255)), HawkinsTheme.Debug to mapOf(ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51), ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
