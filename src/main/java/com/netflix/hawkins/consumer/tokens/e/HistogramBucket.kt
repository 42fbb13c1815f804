/*
 * Defines a color token, tagged Semantic in its init block, whose colors() keys a Dark and a Light
 * value by theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object HistogramBucket : Token.Color {
    init {
        // Tier of this token; not otherwise used.
        val tier = Token.Tier.Semantic
    }

    /**
     * Base is white on Dark and black on Light, both at alpha 179, about 70% of 255; Debug is
     * green at alpha 153, 60%.
     */
    override fun colors() = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )
}
