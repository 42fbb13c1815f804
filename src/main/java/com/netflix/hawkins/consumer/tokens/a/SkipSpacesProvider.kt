package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [SkipSpacesMetric] token.
 */
internal inline val Token.Dimension.Companion.skipSpacesProvider: Token.Dimension get() = SkipSpacesMetric
