/*
 * Adds an httpStack property to Token.Dimension's companion; every read returns the HttpStack
 * object, ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.httpStack:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.a.HttpStack
