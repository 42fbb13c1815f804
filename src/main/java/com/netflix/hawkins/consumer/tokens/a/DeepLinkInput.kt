/*
 * Singleton Token.Dimension whose theme-to-Int map is created once in init and then only read
 * through dimensions().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DeepLinkInput : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 16
        )
    }

    /**
     * Base yields 16; other themes are missing.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
