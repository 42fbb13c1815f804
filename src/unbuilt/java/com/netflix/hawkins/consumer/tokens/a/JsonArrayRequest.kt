package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The receiver is unused; each access resolves impl.convertStreamToString.
 */
@Suppress("UnusedReceiverParameter")
val Token.putMetric.set.convertStreamToString:
    Token.putMetric
    get() = com.netflix.hawkins.consumer.tokens.impl.convertStreamToString
