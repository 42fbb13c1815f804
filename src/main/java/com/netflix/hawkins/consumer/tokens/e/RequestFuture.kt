/*
 * Defines a component-tier token that covers three themes: Base, Debug and Eclipse. Base and
 * Eclipse both invert with color mode, while Debug keeps one value in both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.Token

internal object RequestFuture : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Component
    }

    /**
     * Eclipse repeats Base entry for entry, so changing one without the other splits them apart.
     * Debug shares its channel arguments with RegisterForPushNotificationsEnded but uses 0x33 as
     * the last argument instead of 0x99.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0xff, 0xff, 0xff, 0xff),
            Light to Token.Color.Rgba(0x00, 0x00, 0x00, 0xff)
        ),
        Debug to mapOf(
            Dark to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x33),
            Light to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x33)
        ),
        Eclipse to mapOf(
            Dark to Token.Color.Rgba(0xff, 0xff, 0xff, 0xff),
            Light to Token.Color.Rgba(0x00, 0x00, 0x00, 0xff)
        )
    )
}
