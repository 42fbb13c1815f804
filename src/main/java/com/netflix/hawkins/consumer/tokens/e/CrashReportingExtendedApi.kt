/*
 * A foundational color token whose colors() returns a Base-only table in which Dark and Light
 * share one value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CrashReportingExtendedApi : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorMode.Dark to Token.Color.Rgba(176, 56, 220, 51),
            // Base - Light
            ColorMode.Light to Token.Color.Rgba(176, 56, 220, 51)
        )
    )

    /**
     * Themes other than Base have no entry and return null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
