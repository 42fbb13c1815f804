package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [FinishedMetric] token.
 */
internal inline val Token.Dimension.Companion.finishedProvider: Token.Dimension get() = FinishedMetric
