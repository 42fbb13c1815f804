package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [HttpHeaderParserMetric] token.
 */
internal inline val Token.HawkinsMetrics.Companion.httpHeaderParserProvider: Token.HawkinsMetrics get() = HttpHeaderParserMetric
