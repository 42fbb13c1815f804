/*
 * Defines one fixed color token with entries only for the Base theme, where Dark and Light map to
 * the same RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeepLinksApi : Token.Color {
        init {
            val tokenSet = Token.Tier.Foundational
        }

        /**
         * Base/Dark and Base/Light both give Rgba(214, 125, 247, 255); other themes have no entry
         * and look up as null.
         */
        private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(ColorMode.Dark to Token.Color.Rgba(214, 125, 247, 255), ColorMode.Light to Token.Color.Rgba(214, 125, 247, 255)))

        override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
