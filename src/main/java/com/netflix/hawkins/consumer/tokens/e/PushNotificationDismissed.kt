/*
 * Defines a color token with one Rgba value shared by Dark and Light mode. Only the Base theme has
 * an entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

internal object PushNotificationDismissed : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Foundational
    }

    /**
     * Each call builds a fresh nested map, keyed first by theme and then by color mode.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0x0a, 0xa3, 0x56, 0x05),
            Light to Token.Color.Rgba(0x0a, 0xa3, 0x56, 0x05)
        )
    )
}
