package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alpha 0xB3 = 179 of 255, about 70%, with the same RGB as Pink80Color.
 */
internal object Pink70Color : Token.Color {
    override val metrics = run {
        val tokenSet = Token.Set.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                Appearance.Dark to Token.Color.Rgba(0xD3, 0x31, 0x7A, 0xB3),
                Appearance.Light to Token.Color.Rgba(0xD3, 0x31, 0x7A, 0xB3),
            ),
        )
    }
}
