/*
 * Defines a Base-only color token; Dark and Light both map to Rgba(109, 59, 227, 128).
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialPlayerDaoColor : Token.Color {

    init {
        // Tier of this token; not read here
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
    }

    /**
     * Only one theme key exists, so Debug or Eclipse lookups give null rather than a fallback.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(109, 59, 227, 128),
            ColorMode.Light to Token.Color.Rgba(109, 59, 227, 128),
        ),
    )
}
