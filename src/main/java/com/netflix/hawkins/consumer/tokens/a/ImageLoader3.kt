/*
 * Adds a getError property to Token.Dimension's companion; each read returns impl.getError,
 * ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.getError:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.getError
