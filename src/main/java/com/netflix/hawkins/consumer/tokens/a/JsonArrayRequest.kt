/*
 * Adds a convertStreamToString property to Token.Dimension's companion; each read returns
 * impl.convertStreamToString, ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.convertStreamToString:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.convertStreamToString
