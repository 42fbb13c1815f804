/*
 * Holds one color token: colors() returns a fixed table mapping Base and Debug themes, each with
 * Dark and Light modes, to Rgba values.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AchievementsPanelColor : Token.Color {

    init {
        // Tier of this token; not read here
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Semantic
    }

    /**
     * Builds fresh maps on each call; a theme absent here, such as Eclipse, gives null from get.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(35, 35, 35, 255),
            ColorMode.Light to Token.Color.Rgba(229, 229, 229, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
            ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
        ),
    )
}
