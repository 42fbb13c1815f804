package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alpha 0xCC = 204 of 255, exactly 80%. Pink70Color differs only in alpha.
 */
internal object Pink80Color : Token.Color {
    override val metrics = run {
        val tokenSet = Token.Set.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                Appearance.Dark to Token.Color.Rgba(0xD3, 0x31, 0x7A, 0xCC),
                Appearance.Light to Token.Color.Rgba(0xD3, 0x31, 0x7A, 0xCC),
            ),
        )
    }
}
