/*
 * A foundational color token whose colors() returns a Base-only table, with the same opaque value,
 * 240, 225, 245, 255, for both Dark and Light, so the mode has no effect.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CrashReporterConfig : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorMode.Dark to Token.Color.Rgba(240, 225, 245, 255),
            // Base - Light
            ColorMode.Light to Token.Color.Rgba(240, 225, 245, 255)
        )
    )

    /**
     * The table is built once when the object initializes, and a Debug lookup on it returns null
     * because only Base is present.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}

fun Token.Color.Companion.crashReporterConfig(): Token.Color = CrashReporterConfigColor
