package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Named getMetric, yet the getter returns impl.AuthFailureError; the receiver is ignored.
 */
@Suppress("UnusedReceiverParameter")
val Token.putMetric.set.getMetric:
    Token.putMetric
    get() = com.netflix.hawkins.consumer.tokens.impl.AuthFailureError
