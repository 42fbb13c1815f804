package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [TraceEventFormatTypeX] color token.
 */
@get:JvmName("getMetric")
val Token.Color.Companion.timingEvent: Token.Color
    get() = TraceEventFormatTypeX
