/*
 * Returns this token's RGBA value for Base and Debug in each color mode from a map built once,
 * when the object is first used.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * inputForegroundMessageSuccess returns this object, so changing these values changes that
 * token too.
 */
internal object InputForegroundMessageSuccessColor : Token.Color {

    /**
     * These values equal InputBorderSuccessColor's, entry for entry, but live in a separate map.
     * Debug is 15/240/15 at alpha 153, about 60%, in both modes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(43, 184, 113, 255),
            ColorMode.Light to Token.Color.Rgba(12, 136, 73, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
