package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [PerformNetworkRequestMetric] token.
 */
internal inline val Token.Dimension.Companion.performNetworkRequestProvider: Token.Dimension get() = PerformNetworkRequestMetric
