/*
 * Adds a getMetric property to Token.Dimension's companion; each read returns
 * impl.AuthFailureError, ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.getMetric:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.impl.AuthFailureError
