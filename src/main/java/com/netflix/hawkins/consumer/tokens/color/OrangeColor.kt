/*
 * Defines the orange color token as a singleton with one Base theme entry, using the same Rgba for
 * Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object OrangeColor : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * No key exists for Debug or Eclipse, so get returns null for those themes.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(195, 131, 14, 255),
                ColorMode.Light to Token.Color.Rgba(195, 131, 14, 255),
            )
        )
}
