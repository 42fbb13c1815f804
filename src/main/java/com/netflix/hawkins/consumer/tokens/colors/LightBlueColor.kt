/*
 * Defines an opaque light blue token for the Base theme, with the same value in both modes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LightBlueColor : Token.Color {
    private val tokenSet = Token.Tier.Foundational

    /**
     * A new map is built per call; since modes never diverge, picking Dark or Light yields equal
     * Rgba values.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(148, 194, 255, 255),
            ColorMode.Light to Token.Color.Rgba(148, 194, 255, 255),
        ),
    )
}
