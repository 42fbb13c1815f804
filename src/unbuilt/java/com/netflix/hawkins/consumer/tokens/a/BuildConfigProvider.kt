package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [BuildConfigMetric] token.
 */
internal inline val Token.HawkinsMetrics.Companion.buildConfigProvider: Token.HawkinsMetrics get() = BuildConfigMetric
