package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Resolves to the [ControllerCharacteristics] color token.
 */
@get:JvmName("CompositeMetrics")
val Token.Color.Companion.terminationType: Token.Color
    get() = ControllerCharacteristics
