/*
 * Defines a component-tier typography token with values only for HawkinsTheme.Base: weight 400,
 * size 13 and line height 20.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentTypographySmall : Token.Typography {
    private val category = Token.Tier.Component

    private val family: String = "netflix sans"

    /**
     * Any theme other than Base gets null from this map. A line height of 20 on size 13 gives a
     * ratio of about 1.54.
     */
    private val sizes: Map<HawkinsTheme, Token.Typography.TypographyValue> = mapOf(
        HawkinsTheme.Base to Token.Typography.TypographyValue(
            fontWeight = 400,
            fontSize = 13,
            lineHeight = 20
        )
    )

    override fun fontFamily(): String = family

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue> = sizes
}
