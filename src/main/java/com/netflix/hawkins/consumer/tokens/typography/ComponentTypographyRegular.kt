/*
 * Defines a component-tier typography token with values only for HawkinsTheme.Base: weight 400,
 * size 14 and line height 21.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentTypographyRegular : Token.Typography {
    private val category = Token.Tier.Component

    private val family: String = "netflix sans"

    /**
     * Any theme other than Base gets null from this map. A line height of 21 on size 14 gives a
     * 1.5 ratio.
     */
    private val sizes: Map<HawkinsTheme, Token.Typography.TypographyValue> = mapOf(
        HawkinsTheme.Base to Token.Typography.TypographyValue(
            fontWeight = 400,
            fontSize = 14,
            lineHeight = 21
        )
    )

    override fun fontFamily(): String = family

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue> = sizes
}
