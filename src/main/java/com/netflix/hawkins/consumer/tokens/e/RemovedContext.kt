/*
 * Defines a Base-only token whose Dark and Light entries hold one shared Rgba value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

internal object RemovedContext : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Foundational
    }

    /**
     * All three channel arguments are equal. Changing only one mode entry would make this token
     * depend on color mode.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0x80, 0x80, 0x80, 0xcc),
            Light to Token.Color.Rgba(0x80, 0x80, 0x80, 0xcc)
        )
    )
}
