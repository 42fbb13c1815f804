/*
 * Defines a color token as a fixed theme-to-mode map built once on first load, and colors()
 * returns that one instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object `StatefulSystemMetricsCollector` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.Tier.Component
    }

    /**
     * Base Dark is gray 128 at alpha 102, while Base Light is an opaque gray 214. Debug uses green
     * at alpha 51, lower than the 153 used by the other Debug entries here.
     */
    private val metrics = mapOf<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>(
        HawkinsTheme.Base to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
            ColorMode.Light to Token.Color.Rgba(214, 214, 214, 255),
        ),
        HawkinsTheme.Debug to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
    )
    public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics

}
