/*
 * Defines a color token as a fixed theme-to-mode map built once on first load, with colors()
 * returning that same map each time.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object `StatRecord` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.Tier.Component
    }

    /**
     * Base keeps gray 128 in both modes but drops alpha from 102 in Dark to 51 in Light. Debug
     * uses green at alpha 153 for both modes.
     */
    private val metrics = mapOf<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>(
        HawkinsTheme.Base to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 51),
        ),
        HawkinsTheme.Debug to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )
    public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics

}
