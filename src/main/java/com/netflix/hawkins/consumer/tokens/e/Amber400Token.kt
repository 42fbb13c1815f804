package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [copyArrayInto] color token.
 */
@get:JvmName("CompositeMetrics")
val Token.Color.Companion.amber400: Token.Color
    get() = copyArrayInto
