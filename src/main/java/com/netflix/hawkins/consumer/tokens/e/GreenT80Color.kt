/*
 * Gives green 10/163/86 at alpha 204, 80% of 255, for the Base theme in both color modes only.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GreenT80Color : Token.Color {
    init {
        // Tier of this token; not otherwise used.
        val tier = Token.Tier.Foundational
    }

    /**
     * Each call builds a new, equal map rather than reusing one.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 204),
            ColorMode.Light to Token.Color.Rgba(10, 163, 86, 204),
        ),
    )
}
