package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [ResponseErrorListenerMetric] token.
 */
internal inline val Token.Dimension.Companion.responseErrorListenerProvider: Token.Dimension get() = ResponseErrorListenerMetric
