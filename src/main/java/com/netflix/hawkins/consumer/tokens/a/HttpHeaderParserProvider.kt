package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [HttpHeaderParserMetric] token.
 */
internal inline val Token.Dimension.Companion.httpHeaderParserProvider: Token.Dimension get() = HttpHeaderParserMetric
