package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Color.Rgba

internal object RemovedContext : Token.Color {
    init {
        // Tier of this token; not read anywhere else.
        val tier = Token.Tier.Foundational
    }

    /**
     * Gray at 0x80 per channel and alpha 0xcc, about 80%; identical in both modes.
     */
    override val colors = mapOf(
        Base to mapOf(
            Dark to Rgba(0x80, 0x80, 0x80, 0xcc),
            Light to Rgba(0x80, 0x80, 0x80, 0xcc)
        )
    )
}
