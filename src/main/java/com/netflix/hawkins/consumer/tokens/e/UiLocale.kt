package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [GrayT20Color] color token.
 */
@get:JvmName("getMetric")
val Token.Color.Companion.uiLocale: Token.Color
    get() = GrayT20Color
