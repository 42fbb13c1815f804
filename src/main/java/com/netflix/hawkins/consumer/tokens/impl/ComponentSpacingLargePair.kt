/*
 * Holds a fixed per-theme integer table behind Token.Dimension, built once when the object is
 * first initialized.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component tier - Base: 20, Eclipse: 12
 */
internal object ComponentSpacingLargePair : Token.Dimension {
    init {
        val tier = Token.Tier.Component
    }

    private val valuesByTheme: Map<HawkinsTheme, Int> = mapOf(
        HawkinsTheme.Base to 20,
        HawkinsTheme.Eclipse to 12,
    )

    /**
     * Returns the same read-only map on every call, so callers index it by HawkinsTheme.
     */
    override fun dimensions(): Map<HawkinsTheme, Int> = valuesByTheme
}
