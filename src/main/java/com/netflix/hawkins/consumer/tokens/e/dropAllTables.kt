/*
 * Supplies a color token whose table has only the Base theme, with one opaque color shared by Dark
 * and Light.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object dropAllTables :
    Token.Color {

    init {
        // Scope of this token; evaluated but not otherwise used
        val scope = Token.Tier.Foundational
    }

    /**
     * Any theme but Base, Debug included, has no key here, so a map lookup for it yields null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(242, 205, 136, 255),
            ColorMode.Light to Token.Color.Rgba(242, 205, 136, 255),
        ),
    )


    override fun colors() :
        Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
        return colors
    }
}
