/*
 * Defines a Base-only token that holds the same Rgba value in Dark and Light.
 * PushNotificationPresented returns this object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

internal object PushTokenRequested : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Foundational
    }

    /**
     * The first three arguments match PushNotificationDismissed. Only the last argument differs:
     * 0x0a here versus 0x05 there.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0x0a, 0xa3, 0x56, 0x0a),
            Light to Token.Color.Rgba(0x0a, 0xa3, 0x56, 0x0a)
        )
    )
}
