/*
 * A foundational color token whose colors() returns a Base-only table in which Dark and Light
 * share one value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuMetricsCollectorInitializer : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    /**
     * The alpha is 10, far below the 255 used by the opaque tokens in this package, so this color
     * is almost fully transparent in both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorMode.Dark to Token.Color.Rgba(218, 117, 22, 10),
            // Base - Light
            ColorMode.Light to Token.Color.Rgba(218, 117, 22, 10)
        )
    )

    /**
     * Any theme other than Base has no entry, so looking it up returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
