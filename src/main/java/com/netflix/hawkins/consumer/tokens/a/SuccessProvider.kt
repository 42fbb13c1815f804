package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [SuccessMetric] token.
 */
internal inline val Token.Dimension.Companion.successProvider: Token.Dimension get() = SuccessMetric
