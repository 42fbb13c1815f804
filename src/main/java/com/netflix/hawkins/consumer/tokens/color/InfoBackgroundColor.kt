/*
 * Defines the info background color token as a singleton with one Base theme entry that is shared
 * by Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object InfoBackgroundColor : Token.Color {

    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Only Base is present, so a Debug or Eclipse lookup with get yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorMode.Dark to Token.Color.Rgba(223, 233, 247, 255),
                ColorMode.Light to Token.Color.Rgba(223, 233, 247, 255),
            )
        )
}
