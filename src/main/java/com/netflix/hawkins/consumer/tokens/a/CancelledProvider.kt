package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [CancelledMetric] token.
 */
internal inline val Token.Dimension.Companion.cancelledProvider: Token.Dimension get() = CancelledMetric
