package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [BuildConfigMetric] token.
 */
internal inline val Token.Dimension.Companion.buildConfigProvider: Token.Dimension get() = BuildConfigMetric
