/*
 * Defines a foundational-tier color token; colors() returns a fixed RGBA table keyed by theme and
 * color mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ServerElementSectionData : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is present, with one color at alpha 204 (80% of 255) for both modes. OrangeT80
     * resolves to this token.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(219, 91, 36, 204),
            ColorMode.Light to Token.Color.Rgba(219, 91, 36, 204)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
