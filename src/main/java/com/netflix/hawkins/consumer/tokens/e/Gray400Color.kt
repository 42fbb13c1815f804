/*
 * Returns an opaque gray of 196 on each channel for the Base theme in both color modes. No other
 * theme has an entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Color token values per theme, split into dark and light sets.
 */
internal object Gray400Color : Token.Color {
    /**
     * run yields its last expression, so metrics holds the map below, built once when the object
     * initializes.
     */
    private val metrics = run {
        val tokenSet = Token.Tier.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(196, 196, 196, 255),
                ColorMode.Light to Token.Color.Rgba(196, 196, 196, 255),
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
