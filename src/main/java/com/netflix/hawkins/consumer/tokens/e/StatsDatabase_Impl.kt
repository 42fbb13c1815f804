/*
 * Defines a color token as a fixed theme-to-mode map built once when the object loads, returned
 * unchanged by colors(). SubmitStatRecordResult.diff returns this object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object `StatsDatabase_Impl` : Token.Color {
    init {
        // Component-level token; evaluated but not stored
        Token.Tier.Component
    }

    /**
     * Base uses one opaque color (64, 97, 231) for both Dark and Light, and Debug uses green at
     * alpha 153 in both.
     */
    private val metrics = mapOf<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>(
        HawkinsTheme.Base to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(64, 97, 231, 255),
            ColorMode.Light to Token.Color.Rgba(64, 97, 231, 255),
        ),
        HawkinsTheme.Debug to mapOf<ColorMode, Token.Color.Rgba>(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )
    public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics

}
