package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [SetWaitTimeMetric] token.
 */
internal inline val Token.Dimension.Companion.setWaitTimeProvider: Token.Dimension get() = SetWaitTimeMetric
