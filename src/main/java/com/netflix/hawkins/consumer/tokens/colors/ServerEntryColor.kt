/*
 * Defines a color token for the Base theme only; Token.Color.rejectInvite returns this object.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ServerEntryColor : Token.Color {
    init {
        val tier = Token.Tier.Foundational
    }

    /**
     * Both modes share one value, whose fourth channel is 5. That is far below the 255 used by
     * most Base entries in these files.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Token.Color.Rgba(195, 131, 14, 5),
            ColorMode.Light to Token.Color.Rgba(195, 131, 14, 5)
        )
    )
}
