/*
 * Returns opaque 52/81/197 for the Base theme in both color modes. No other theme has an entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Indigo600Color : Token.Color {

    /**
     * Built once when the object initializes, and every colors() call returns this same instance.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(52, 81, 197, 255),
            ColorMode.Light to Token.Color.Rgba(52, 81, 197, 255),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
