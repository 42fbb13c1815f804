package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Alias resolved on every read; it follows whatever NetworkResponse yields.
 */
val Token.Color.Companion.Request: Token.Color
    get() = NetworkResponse
