/*
 * Singleton Token.Dimension whose theme-to-Int map is fixed in init and returned by each
 * dimensions() call.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Esn : Token.Dimension {
    private val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        // category of this token (not read)
        val category = Token.Tier.Component
        valuesByTheme = mapOf(
                HawkinsTheme.Base to 24
        )
    }

    /**
     * Base maps to 24; Eclipse is absent.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
