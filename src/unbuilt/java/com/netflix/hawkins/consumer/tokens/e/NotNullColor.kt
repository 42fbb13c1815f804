package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is mapped, so a lookup for any other theme finds no key here. Dark and Light match.
 */
internal object NotNullColor : Token.Color {
    override val metrics = run {
        val tokenSet = Token.Set.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                Appearance.Dark to Token.Color.Rgba(0xDA, 0x75, 0x16, 0xFF),
                Appearance.Light to Token.Color.Rgba(0xDA, 0x75, 0x16, 0xFF),
            ),
        )
    }
}
