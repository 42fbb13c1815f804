/*
 * Adds an imageLoaderImageListener property to Token.Dimension's companion; each read returns the
 * ImageLoaderImageListener object.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.imageLoaderImageListener:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.a.ImageLoaderImageListener
