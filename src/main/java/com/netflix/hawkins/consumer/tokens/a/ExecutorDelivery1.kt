/*
 * Gives Token.Dimension's companion an execute property; each read returns impl.execute and
 * ignores the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.execute:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.execute
