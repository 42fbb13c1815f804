package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [Amber400Color] color token.
 */
@get:JvmName("CompositeMetrics")
val Token.Color.Companion.amber400: Token.Color
    get() = Amber400Color
