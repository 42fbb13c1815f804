package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [ImageLoaderMetric] token.
 */
internal inline val Token.HawkinsMetrics.Companion.imageLoaderProvider: Token.HawkinsMetrics get() = ImageLoaderMetric
