/*
 * Adds a network property to Token.Dimension's companion, so callers write
 * Token.Dimension.network; each read returns impl.Network and ignores the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.e.Network
import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.network:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.Network
