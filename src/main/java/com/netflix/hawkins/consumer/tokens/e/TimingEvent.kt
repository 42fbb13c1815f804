package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [Gray50Color] color token.
 */
@get:JvmName("getMetric")
val Token.Color.Companion.timingEvent: Token.Color
    get() = Gray50Color
