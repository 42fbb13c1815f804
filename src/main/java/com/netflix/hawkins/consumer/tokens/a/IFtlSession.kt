/*
 * Adds a name property to Token.Dimension's companion; each read returns impl.name and ignores the
 * receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.name:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.name
