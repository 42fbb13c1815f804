package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [DoGetMetric] token.
 */
internal inline val Token.Dimension.Companion.doGetProvider: Token.Dimension get() = DoGetMetric
