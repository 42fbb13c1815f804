/*
 * Singleton Token.Color whose colors() returns a fixed HawkinsTheme-to-ColorMode-to-Rgba map for
 * Base and Debug.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentTransparentColor : Token.Color {
    init {
        // Tier this color token belongs to.
        val tier = Token.Tier.Component
    }

    /**
     * Base is fully transparent in both modes; Debug swaps in the same translucent value
     * ComponentMonochromeColor uses for Debug.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 0),
            ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    /**
     * A theme missing from the map, or a mode missing from an inner map, yields null from Map.get.
     */
    override fun colors() = metrics
}
