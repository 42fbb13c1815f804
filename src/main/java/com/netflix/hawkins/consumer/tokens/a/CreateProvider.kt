package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [CreateMetric] token.
 */
internal inline val Token.Dimension.Companion.createProvider: Token.Dimension get() = CreateMetric
