/*
 * Ignores its companion argument and always returns NetworkDispatcherListenerValues as a
 * Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun networkDispatcherListenerValues(tier: Token.Dimension.Companion): Token.Dimension = NetworkDispatcherListenerValues
