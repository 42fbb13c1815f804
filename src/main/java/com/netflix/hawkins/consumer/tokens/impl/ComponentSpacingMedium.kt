/*
 * Holds a one-entry theme table behind Token.Dimension, built once when the object is first
 * initialized.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component tier - Base only: 12
 */
internal object ComponentSpacingMedium : Token.Dimension {
    init {
        val tier = Token.Tier.Component
    }

    /**
     * Only Base is keyed, so looking up Eclipse in dimensions() returns null.
     */
    private val valuesByTheme: Map<HawkinsTheme, Int> = mapOf(
        HawkinsTheme.Base to 12,
    )

    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
