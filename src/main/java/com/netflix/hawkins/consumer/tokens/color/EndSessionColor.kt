/*
 * Provides a color token defined only for the Base theme, using an identical value in Dark and
 * Light modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object EndSessionColor : Token.Color {

    /**
     * Both modes use an alpha of 5, the lowest alpha of any token defined in these files.
     */
    private val colors =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    ColorMode.Dark to Token.Color.Rgba(219, 91, 36, 5),
                    ColorMode.Light to Token.Color.Rgba(219, 91, 36, 5),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
