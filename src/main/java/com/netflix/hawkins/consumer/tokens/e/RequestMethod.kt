/*
 * Defines a component-tier token with Base and Debug themes. In Base the Dark and Light values
 * swap channels, while in Debug they match.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestMethod : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Component
    }

    /**
     * Base pairs Dark with 0x00 channels and Light with 0xff channels, both with 0x66 as the last
     * argument. RequestPriority holds the opposite pairing.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0x00, 0x00, 0x00, 0x66),
            Light to Token.Color.Rgba(0xff, 0xff, 0xff, 0x66)
        ),
        Debug to mapOf(
            Dark to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99),
            Light to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99)
        )
    )
}
