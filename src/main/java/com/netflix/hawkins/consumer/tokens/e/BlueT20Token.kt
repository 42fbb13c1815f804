/*
 * Defines blueT20, a getter returning the NetworkResponse token on each read.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.blueT20: Token.Color
    get() = NetworkResponse
