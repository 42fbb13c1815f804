/*
 * Defines a singleton Token.Color with a table for the Base theme only, which colors() returns as
 * it is.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("ktlint:standard:filename")
internal object FoundationalTranslucentAmberColor : Token.Color {

    init {
        // The tier is read but not used.
        val tier = Token.Tier.Foundational
    }

    /**
     * Both modes give 195,131,14,102, and that fourth value of 102 is below the 255 in
     * FoundationalRedColor.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(195, 131, 14, 102),
            ColorMode.Light to Token.Color.Rgba(195, 131, 14, 102)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        metrics
}
