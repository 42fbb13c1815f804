/*
 * Defines a Base-only token that gives one Rgba value in both color modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token

internal object RangeDupCounter : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Foundational
    }

    /**
     * The map is keyed by theme, then by mode. A lookup for any theme other than Base finds no
     * entry in this map.
     */
    override fun colors() = mapOf(
        Base to mapOf(
            Dark to Token.Color.Rgba(0xdb, 0x5b, 0x24, 0x0a),
            Light to Token.Color.Rgba(0xdb, 0x5b, 0x24, 0x0a)
        )
    )
}
