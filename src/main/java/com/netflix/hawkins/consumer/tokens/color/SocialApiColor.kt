/*
 * Defines a foundational-tier color as a theme-to-mode map of RGBA values. Base is the only theme,
 * and both its Dark and Light entries are red 33, green 13, blue 22 and alpha 255.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Foundational color for the base theme, the same in dark and light
 */
internal object SocialApiColor : Token.Color {

    private val tokenSet = Token.Tier.Foundational

    /**
     * Rebuilt on each access. Base is the sole key, so looking up HawkinsTheme.Debug returns null.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        get() = mapOf(
            (
                HawkinsTheme.Base to mapOf(
                    (
                        ColorMode.Dark to Token.Color.Rgba(
                            red = 33,
                            green = 13,
                            blue = 22,
                            alpha = 255,
                        )
                        ),
                    (
                        ColorMode.Light to Token.Color.Rgba(
                            red = 33,
                            green = 13,
                            blue = 22,
                            alpha = 255,
                        )
                        ),
                )
                ),
        )

    /**
     * Returns the map built by the getter, so each call yields a new map instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
