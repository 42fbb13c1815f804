/*
 * Adds a cancelRequest property to Token.Dimension's companion; each read returns
 * impl.cancelRequest, ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.cancelRequest:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.cancelRequest
