/*
 * Defines a foundational-tier color token; colors() returns a fixed RGBA table keyed by theme and
 * color mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ServerElementEntityData : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is present, with one color at alpha 102 (40% of 255) for both modes.
     * ServerElementSectionData uses the same channels at 204.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(219, 91, 36, 102),
            ColorMode.Light to Token.Color.Rgba(219, 91, 36, 102)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
