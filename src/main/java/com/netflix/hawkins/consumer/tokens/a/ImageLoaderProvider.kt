package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [ImageLoaderMetric] token.
 */
internal inline val Token.Dimension.Companion.imageLoaderProvider: Token.Dimension get() = ImageLoaderMetric
