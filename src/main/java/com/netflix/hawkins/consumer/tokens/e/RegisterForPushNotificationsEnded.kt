/*
 * Defines a component-tier token with Base and Debug themes. In Base the value flips with color
 * mode, while in Debug it stays fixed.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.Token

internal object RegisterForPushNotificationsEnded : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Component
    }

    /**
     * Base maps Dark to 0xff channels and Light to 0x00 channels. Both Debug entries repeat one
     * value whose last argument is 0x99.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0xff, 0xff, 0xff, 0xff),
            Light to Token.Color.Rgba(0x00, 0x00, 0x00, 0xff)
        ),
        Debug to mapOf(
            Dark to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99),
            Light to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99)
        )
    )
}
