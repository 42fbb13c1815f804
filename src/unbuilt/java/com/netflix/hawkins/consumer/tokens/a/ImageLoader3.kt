package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The receiver is unused; each access returns impl.getError through this getter.
 */
@Suppress("UnusedReceiverParameter")
val Token.putMetric.set.getError:
    Token.putMetric
    get() = com.netflix.hawkins.consumer.tokens.impl.getError
