package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only the Base theme has an entry; other theme keys return null. Line height 20 on size 13 is
 * slightly above the 1.5 ratio of the sibling tokens.
 */
internal object ComponentTypographySmall : Token.Typography {
    private val category = Token.Category.Component

    private val family: String = "netflix sans"

    private val sizes: Map<HawkinsTheme, Token.Typography.Metric> = mapOf(
        HawkinsTheme.Base to Token.Typography.Metric(
            weight = 400,
            fontSize = 13,
            lineHeight = 20
        )
    )

    override val fontFamily: String
        get() = family

    override val metrics: Map<HawkinsTheme, Token.Typography.Metric>
        get() = sizes
}
