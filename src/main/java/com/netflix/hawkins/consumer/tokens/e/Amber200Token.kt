package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [Amber200Color] color token.
 */
@get:JvmName("CompositeMetrics")
val Token.Color.Companion.amber200: Token.Color
    get() = Amber200Color
