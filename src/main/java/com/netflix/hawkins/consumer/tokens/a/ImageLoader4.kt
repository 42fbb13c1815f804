/*
 * Adds an imageLoader2 property to Token.Dimension's companion; each read returns the ImageLoader2
 * object, ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.imageLoader2:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.a.ImageLoader2
