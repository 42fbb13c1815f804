package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Ignores the receiver and always returns the single ImageLoaderImageListener object.
 */
@Suppress("UnusedReceiverParameter")
val Token.putMetric.set.imageLoaderImageListener:
    Token.putMetric
    get() = com.netflix.hawkins.consumer.tokens.a.ImageLoaderImageListener
