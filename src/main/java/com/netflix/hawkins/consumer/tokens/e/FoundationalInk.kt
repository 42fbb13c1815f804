/*
 * Supplies the foundational-tier ink color, a single opaque dark color (28, 14, 32) defined only
 * under Base.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light

internal object FoundationalInk : Token.Color {
    /**
     * Dark and Light hold identical values, so mode never changes the result; Debug and Eclipse
     * have no key, and map lookups for them return null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = Token.Tier.Foundational.run {
        mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to Token.Color.Rgba(red = 28, green = 14, blue = 32, alpha = 255),
                Light to Token.Color.Rgba(red = 28, green = 14, blue = 32, alpha = 255)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
