package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [GrayT30Color] color token.
 */
@get:JvmName("getMetric")
val Token.Color.Companion.timeZone: Token.Color
    get() = GrayT30Color
