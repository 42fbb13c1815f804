/*
 * Defines a foundational-tier color whose theme-to-mode map holds only Base. Dark and Light share
 * red 109, green 59, blue 227 and alpha 179.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational color for the base theme, the same in dark and light
 */
internal object SocialPlayerEntryColor : Token.Color {

    /**
     * Private tier marker. colors() does not read it.
     */
    private val tokenSet = Token.Tier.Foundational

    /**
     * Recomputed on every access. Alpha 179 of 255 is about 0.7. Because Base is the only key,
     * Debug lookups yield null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 109,
                            green = 59,
                            blue = 227,
                            alpha = 179,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 109,
                            green = 59,
                            blue = 227,
                            alpha = 179,
                        )
                        ),
                )
                ),
        )

    /**
     * Returns the freshly built map from metrics, so edits to it cannot change later calls.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
