package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [NetworkErrorMetric] token.
 */
internal inline val Token.Dimension.Companion.networkErrorProvider: Token.Dimension get() = NetworkErrorMetric
