/*
 * Adds an onRequestFinished property to Token.Dimension's companion; each read returns
 * impl.onRequestFinished, ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.onRequestFinished:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.onRequestFinished
