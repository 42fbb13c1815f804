/*
 * Returns this token's RGBA value for Base and Debug in each color mode from a map built once when
 * the object initializes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InputPhoneNumberBorderDisabledColor : Token.Color {

    /**
     * Base is gray 128 at alpha 102, 40% of 255, in both modes. The same values live separately in
     * InputBorderDisabledColor, so changing one does not change the other.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
            ColorMode.Light to Token.Color.Rgba(128, 128, 128, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
        = metrics
}
