/*
 * Defines a foundational-tier color token; colors() hands back a fixed RGBA table keyed by theme
 * and mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ScreenResolution : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is present: gray 128 at alpha 5, about 2% of 255, so it is nearly transparent in
     * both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 5),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 5)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
