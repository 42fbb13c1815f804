/*
 * Gives Token.Dimension's companion an iNetworkDispatcher property that returns the
 * INetworkDispatcher object on every read.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

val Token.Dimension.Companion.iNetworkDispatcher:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.a.INetworkDispatcher
