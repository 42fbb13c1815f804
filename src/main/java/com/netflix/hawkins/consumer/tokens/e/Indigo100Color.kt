/*
 * Gives opaque 199/210/252 for the Base theme, the same in Dark and Light. No other theme has an
 * entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Indigo100Color : Token.Color {
    init {
        // Tier of this token; not otherwise used.
        val tier = Token.Tier.Foundational
    }

    /**
     * Each call builds a new, equal map.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(199, 210, 252, 255),
            ColorMode.Light to Token.Color.Rgba(199, 210, 252, 255),
        ),
    )
}
