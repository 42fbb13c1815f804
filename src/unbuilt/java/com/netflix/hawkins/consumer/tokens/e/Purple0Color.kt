package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alpha 0x00 makes it fully transparent even though it shares RGB with the other Purple tokens.
 * Only Base is mapped.
 */
internal object Purple0Color : Token.Color {
    override val metrics = run {
        val tokenSet = Token.Set.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                Appearance.Dark to Token.Color.Rgba(0xB0, 0x38, 0xDC, 0x00),
                Appearance.Light to Token.Color.Rgba(0xB0, 0x38, 0xDC, 0x00),
            ),
        )
    }
}
