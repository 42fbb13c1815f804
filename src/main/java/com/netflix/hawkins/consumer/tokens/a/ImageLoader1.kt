/*
 * Adds an imageLoaderBatchedImageRequest property to Token.Dimension's companion; each read
 * returns the ImageLoaderBatchedImageRequest object.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.imageLoaderBatchedImageRequest:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.a.ImageLoaderBatchedImageRequest
