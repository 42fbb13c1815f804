/*
 * Adds an onReceive property to Token.Dimension's companion; each read returns impl.onReceive,
 * ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.onReceive:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.onReceive
