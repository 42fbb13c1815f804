/*
 * Defines a Base-only token whose Dark and Light entries are identical, so switching color mode
 * leaves it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

internal object PushNotificationType : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Foundational
    }

    /**
     * Both modes repeat one Rgba value, so an edit to either entry must be made to both to keep
     * the token independent of mode.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0xe5, 0xe5, 0xe5, 0xff),
            Light to Token.Color.Rgba(0xe5, 0xe5, 0xe5, 0xff)
        )
    )
}
