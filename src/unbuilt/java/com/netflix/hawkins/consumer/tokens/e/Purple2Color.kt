package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alpha 0x05 = 5 of 255, about 2%. Only Base is mapped, identical in Dark and Light.
 */
internal object Purple2Color : Token.Color {
    override val metrics = run {
        val tokenSet = Token.Set.Foundational
        mapOf(
            HawkinsTheme.Base to mapOf(
                Appearance.Dark to Token.Color.Rgba(0xB0, 0x38, 0xDC, 0x05),
                Appearance.Light to Token.Color.Rgba(0xB0, 0x38, 0xDC, 0x05),
            ),
        )
    }
}
