package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [OrangeT50Color] color token.
 */
@get:JvmName("CompositeMetrics")
val Token.Color.Companion.uiEvent: Token.Color
    get() = OrangeT50Color
