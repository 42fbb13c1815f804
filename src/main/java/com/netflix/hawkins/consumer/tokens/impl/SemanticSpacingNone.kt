/*
 * Holds a one-entry theme table behind Token.Dimension, built once when the object is first
 * initialized.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Semantic tier - Base only: 0
 */
internal object SemanticSpacingNone : Token.Dimension {
    init {
        val tier = Token.Tier.Semantic
    }

    /**
     * Base maps to 0, while Eclipse has no key, so its lookup returns null rather than 0.
     */
    private val valuesByTheme: Map<HawkinsTheme, Int> = mapOf(
        HawkinsTheme.Base to 0,
    )

    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
