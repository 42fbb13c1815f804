package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Same RGB as NotNullColor at alpha 0x80 = 128 of 255, about 50%. Only Base is mapped.
 */
internal object CloseColor : Token.Color {
    override val metrics = run {
        val tokenSet = Token.Set.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                Appearance.Dark to Token.Color.Rgba(0xDA, 0x75, 0x16, 0x80),
                Appearance.Light to Token.Color.Rgba(0xDA, 0x75, 0x16, 0x80),
            ),
        )
    }
}
