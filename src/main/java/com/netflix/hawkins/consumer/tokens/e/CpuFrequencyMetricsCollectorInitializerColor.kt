/*
 * A foundational color token whose colors() returns a table with the Base theme only, where Dark
 * and Light share one opaque value, 33, 23, 13, 255, so switching modes leaves the color
 * unchanged.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CpuFrequencyMetricsCollectorInitializerColor : Token.Color {

    init {
        // Token tier; not used further
        val tier = Token.Tier.Foundational
    }

    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        // Base
        HawkinsTheme.Base to mapOf(
            // Base - Dark
            ColorMode.Dark to Token.Color.Rgba(33, 23, 13, 255),
            // Base - Light
            ColorMode.Light to Token.Color.Rgba(33, 23, 13, 255)
        )
    )

    /**
     * The map is built once at object initialization, and a Debug lookup on it returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
