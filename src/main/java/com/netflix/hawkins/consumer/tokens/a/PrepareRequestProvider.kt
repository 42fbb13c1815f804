package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [PrepareRequestMetric] token.
 */
internal inline val Token.Dimension.Companion.prepareRequestProvider: Token.Dimension get() = PrepareRequestMetric
