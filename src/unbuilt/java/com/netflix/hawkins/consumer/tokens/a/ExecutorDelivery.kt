package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Ignores the receiver and always returns the single INetworkDispatcher object.
 */
val Token.putMetric.set.iNetworkDispatcher:
    Token.putMetric
    get() = com.netflix.hawkins.consumer.tokens.a.INetworkDispatcher
