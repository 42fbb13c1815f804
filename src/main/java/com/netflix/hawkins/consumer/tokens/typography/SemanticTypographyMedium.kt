/*
 * Defines a semantic-tier typography token with values only for HawkinsTheme.Base: weight 500,
 * size 12 and line height 18.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SemanticTypographyMedium : Token.Typography {
    private val category = Token.Tier.Semantic

    private val family: String = "netflix sans"

    /**
     * Any theme other than Base gets null from this map. A line height of 18 on size 12 gives a
     * 1.5 ratio.
     */
    private val sizes: Map<HawkinsTheme, Token.Typography.TypographyValue> = mapOf(
        HawkinsTheme.Base to Token.Typography.TypographyValue(
            fontWeight = 500,
            fontSize = 12,
            lineHeight = 18
        )
    )

    override fun fontFamily(): String = family

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue> = sizes
}
