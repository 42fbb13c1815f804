package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The receiver is never read; the getter returns impl.execute on each access.
 */
@Suppress("UnusedReceiverParameter")
val Token.putMetric.set.execute:
    Token.putMetric
    get() = com.netflix.hawkins.consumer.tokens.impl.execute
